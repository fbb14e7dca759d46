/*
 * Assigns Tagalog text to inherited fields of a call-info string bundle, all inside the
 * constructor, so an instance is complete as soon as it is built. The class declares no fields and
 * no other methods. Several values contain placeholder tokens of differing styles (###, ##1,
 * #APP_NAME, app_name, xxx, XX:XX, %s), which code that displays them has to replace. The final
 * group of values is English rather than Tagalog.
 */
package unnamed;

/**
 * Extends the nested StringBundle type, so an instance can be used wherever that bundle is
 * expected.
 */
public class TagalogStrings extends CallInfoStrings.StringBundle{
    /**
     * Takes no arguments. The assignments run in order, and each field name appears only once, so
     * no value overwrites another.
     */
    public TagalogStrings() {

        this.preferencesUsedMessage = "Ginamit namin ang iyong mga preperensya sa app para mabigyan ka ng mas mahusay na performance";
        this.twoAppsRunningMessage = "Mayroon kang dalawang app na may impormasyon ng tawag. Priyoridad ang iba pang app";
        this.settingsUpdatedMessage = "Na-update ang mga setting para mabigyan ka ng mas mahusay na performance";
        this.eulaRequiredMessage = "Nangangailangan ang setting na ito ng pagtanggap ng EULA";
        this.missingPermission = "Kulang ng Pahintulot";
        this.leave = "Umalis";
        this.cancel = "I-cancel";
        // Two phrases are each wrapped in a pair of ### markers. Unless the displaying code treats
        // ### as a delimiter, the markers appear literally.
        this.acceptPolicyMessage = "Mangyaring tanggapin ang aming ###Patakaran sa Privacy### at ###End User License Agreement###";
        this.thisCall = "Tawag na ito";
        // callStarted and callDuration end with a colon but no trailing space, unlike callEnded
        // below, so appended values need their own separator.
        this.callStarted = "Sinimulan ang Tawag:";
        this.callDuration = "Tagal ng Tawag:";
        this.cantTalkNow = "Pasensya na, hindi akong pwedeng makipag-usap sa ngayon";
        this.callLaterQuestion = "Pwede ba kitang tagawan sa ibang pagkakataon?";
        this.onMyWay = "Paparating na ako";
        this.writePersonalMessage = "Magsulat ng personal na mensahe";
        this.remindMeAbout = "Paalalahanan mo ako tungkol sa ...";
        this.messageSent = "Ipinadala ang mensahe";
        this.searchNumber = "Maghanap ng Numero";
        this.recent = "Kamakailan";
        this.createReminder = "Gumawa ng Bagong Paalala";
        this.save = "I-save";
        this.quoteOfTheDay = "Quote para sa araw na ito";
        this.duration = "Tagal";
        this.privateNumber = "Pribadong numero";
        // Ends with a trailing space, so a value appended directly reads as label then value.
        this.callEnded = "Natapos na ang Tawag: ";
        this.incomingCall = "Papasok na tawag";
        this.yourLocation = "Lyong lokasyon";
        this.adPersonalization = "Personalisasyon ng ad";
        this.callSettingsTitle = "Mga Setting - Tawag";
        this.accept = "Tinatanggap ko";
        // Uses the literal token app_name, while later strings use #APP_NAME. A replacement keyed
        // on one form leaves the other untouched.
        this.appUpdatedMessage = "In-update ang app_name – mangyaring tanggapin ang Patakaran sa Privacy at EULA.";
        this.realTimeCallInfo = "Impormasyon ng real-time call";
        this.aftercallRequiresOtherFeature = "Ang aftercall ay maaari lang maging aktibo sa naka-activate na isang ibang feature ng aftercall.";
        this.permissionsRequiredMessage = "Upang i-enable ang mga function ng aftercall dapat ibigay ang lahat ng pahintulot. Gusto mo bang baguhin ang mga setting para sa pahintulot?";
        this.overlayPermissionMessage = "Upang magamit ang libreng feature na aftercall, dapat kaming humingi ng pahintulot para sa overlay. Pagkatapos ma-enable ang pahintulot, pindutin lang ang bumalik";
        this.freeAftercall = "Libreng aftercall";

        // In these four hints, the \" escapes become literal quote characters around the setting
        // name shown to the user.
        this.autostartHint = "Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Autostart\" sa mga setting, upang gumana nang maayos ang app.";
        this.startupAppsHint = "Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Mga Startup app\" sa mga setting, upang gumana nang maayos ang app.";
        this.autoLaunchHint = "Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Auto Launch\" sa mga setting, upang gumana nang maayos ang app.";
        this.protectedAppsHint = "Isang pahabol! Mangyaring idagdag ang app na ito sa \"Mga protektadong app\" sa mga setting, upang gumana nang maayos ang app.";

        // #APP_NAME is a literal token here and in setupIncompleteMessage and
        // enableSettingsMessage.
        this.getMostOutOfApp = "Sulitin ang #APP_NAME";
        this.completeSetup = "Kumpletuhin ang Pag-setup";
        this.setupIncompleteMessage = "Hindi matutukoy ng #APP_NAME at tulungan protektahan ka mula sa mga spam caller kung hindi mo kukumpletuhin ang pag-set up ng app.";
        this.activate = "I-activate";
        this.enableSettingsMessage = "Hindi matutukoy ng #APP_NAME at tulungan protektahan ka mula sa mga spam caller kung hindi mo i-enable ang mga setting.";
        this.callLogPermissionMessage = "Sa pamamagitan ng pagpapahintulot sa permisong ito magkakaroon ng access ang app sa Log ng Tawag ng telepono mo upang matukoy ang mga numero.";
        this.callLog = "Log ng Tawag";
        this.proceed = "Magpatuloy";
        this.goodMorning = "Magandang umaga";
        this.goodAfternoon = "Magandang hapon";
        this.goodEvening = "Magandang gabi";
        this.addCallerToContacts = "Idagdag ang tumatawag sa iyong mga contact";
        // XX:XX and YY:YY are two separate placeholders, and each must be replaced on its own;
        // replacing one does not fill the other.
        this.sunTimesMessage = "Ngayong araw, sisikat ang araw nang XX:XX at lulubog nang YY:YY";

        this.summary = "Buod";
        this.lastCall = "Huling tawag";
        this.editContact = "I-edit ang contact";
        this.alternativeBusiness = "Iba pang negosyo";
        this.licenses = "Mga lisensiya";
        // The token xxx is shared by these seven count and minute labels. Each ends with a colon
        // and a space, so a number appended directly is spaced correctly.
        this.callsWithTodayCount = "Bilang ng mga tawag kay xxx ngayong araw: ";
        this.callsWithWeekCount = "Bilang ng mga tawag kay xxx sa linggong ito: ";
        this.callsWithMonthCount = "Bilang ng mga tawag kay xxx sa buwang ito: ";
        this.minutesWithToday = "Mga minutong itinawag kay xxx ngayong araw: ";
        this.minutesWithWeek = "Mga minutong itinawag kay xxx sa linggong ito: ";
        this.minutesWithMonth = "Mga minutong itinawag kay xxx sa buwang ito: ";
        this.minutesWithTotal = "Mga minutong itinawag kay xxx sa kabuuan: ";
        this.spamCaller = "Spam na tumatawag";
        // Holds exactly the same text as spamCaller; no upper-casing is applied here.
        this.spamCallerUpper = "Spam na tumatawag";
        this.searchResult = "Resulta sa paghahanap";
        this.unknownContact = "Hindi kilalang contact";
        this.setReminder = "I-set ang paalala";
        this.getRidOfAds = "Tanggalin ang mga patalastas";
        this.searchOnGoogle = "Maghanap sa Google";
        this.warnFriends = "Balaan ang iyong mga kaibigan";
        this.unansweredCall = "Hindi sinagot na tawag";
        this.identifyContact = "Makilala ang contact";
        this.enterName = "Ilagay ang pangalan";
        this.cancelLabel = "Kanselahin";
        // Here ### is a single insertion point, unlike the paired markers in acceptPolicyMessage.
        this.callBack = "Tawagan muli ###";
        this.avoidSpamCalls = "Iwasan ang mga Spam na Tawag";
        // Contains one ### insertion point and a blank line from \n\n, and ends with a space after
        // the colon so appended text follows cleanly.
        this.spamShareMessage = "Kumusta, gusto ko lang ipaalam sa iyo na nakakatanggap ako ng spam na tawag mula sa numerong ito: ### \n\nKung gusto mong makatanggap ng mga alerto sa spam, i-download ang app na ito ng may caller ID: ";
        this.undo = "I-undo";
        this.numberBlocked = "Naka-block ang numero";
        this.numberUnblocked = "Naka-unblock ang numero";
        this.pickTime = "Pumili ng oras";
        this.fiveMinutes = "5 minuto";
        this.thirtyMinutes = "30 minuto";
        this.oneHour = "1 oras";
        this.customTime = "Custom na oras";
        this.cantTalkCallLater = "Hindi makakausap ngayon, tatawagan kita mamaya";
        this.cantTalkTextMe = "Hindi makakausap ngayon, i-text mo ako";
        this.onMyWayEllipsis = "Paparating na ako…";
        this.customMessage = "Custom na mensahe";
        this.sms = "SMS";
        this.dismiss = "I-dismiss";
        this.readMore = "Basahin pa";
        this.confirmBlockContact = "Sigurado ka bang gusto mong i-block ang contact na ito?";
        this.privateNumberEllipsis = "Pribadong numero...";
        this.searchingEllipsis = "Naghahanap...";
        // Same text as noAnswer below, yet a separate field, so either can change without the
        // other.
        this.noResponse = "Walang sagot";
        this.saveContact = "I-save";
        // ##1 is a distinct two-hash token, not the ### marker used elsewhere, so it needs its own
        // replacement.
        this.missedCallNotice = "Hindi nasagot na tawag noong: ##1";
        this.contactSaved = "Na-save ang contact";
        this.send = "Ipadala";
        this.writeReviewOptional = "Magsulat ng review (opsyonal)";
        this.writeReview = "Magsulat ng review";
        this.rateCompany = "I-rate ang kumpanyang ito";

        this.missedCall = "Hindi nasagot na tawag";
        this.completedCall = "Nakumpleto ang tawag";
        this.noAnswer = "Walang sagot";
        this.identifyCallers = "Kilalanin ang mga tumatawag - kahit ang mga wala sa iyong listahan ng contact.";
        this.version = "Bersyon";
        // %s is a Java format specifier, so this value works with String.format and one argument.
        // The other placeholder styles in this class are not format specifiers and would pass
        // through format unchanged.
        this.welcomeMessage = "Welcome sa %s";
        this.goToApp = "Pumunta sa app";
        this.block = "I-block";
        this.helpOthersIdentify = "Tulungan ang iba pa na makilala ang numerong ito";
        this.thanksForHelping = "Salamat sa pagtulong!";
        // Same word as save and saveContact, but written in upper case.
        this.submit = "I-SAVE";
        this.overlayPermission = "Pahintulot para sa Overlay";
        this.okay = "Okay";
        this.neverAskAgain = "Huwag nang tanungin muli";
        this.callBlocking = "Pag-block ng Tawag";
        this.manageBlockedNumbers = "Pamahalaan ang mga naka-block na tawag";
        this.callHistory = "Log sa pagtawag";
        this.whatToBlock = "Ano ang iba-block";
        this.howToBlock = "Paano iba-block";
        this.myBlockedNumbers = "Mga naka-block kong numero";
        this.hiddenNumbers = "Mga nakatagong numero";
        this.internationalNumbers = "Mga international na numero";
        this.addManually = "Idagdag nang manu-mano";
        this.unknownNumberCallers = "Mga tumatawag na ipinapakita ang kanilang mga numero bilang hindi alam";
        this.differentPrefixCallers = "Mga tumatawag na may prefix ng bansa na iba mula sa iyong sariling numero";
        this.myList = "Listahan ko";
        this.myContacts = "Mga contact ko";
        this.blockPrefix = "I-block ang prefix";
        this.blockPrefixPrompt = "I-block ang mga numero na nagsisimula sa:";
        this.enterPrefix = "Ilagay ang prefix";
        this.filterCountryOrCode = "I-filter ang bansa o numero";
        this.blockNumber = "I-block ang numero";
        this.enterNumber = "Ilagay ang numero";
        this.pleaseWait = "Pakihintay…";
        this.prefix = "Prefix";
        this.manual = "Manu-manol";
        this.contact = "Contact";
        // Written in upper case, unlike the other button labels here.
        this.delete = "TANGGALIN";
        this.callInfoAfterUnknownCall = "Impormasyon ng tawag matapos ang tawag na mula sa isang numero na wala sa listahan ng iyong contact, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact.";

        this.adPersonalizationTitle = "Pag-personalize ng Ad";
        // \n\n splits this into two paragraphs, while confirmDisableMessage below uses a single
        // \n.
        this.featureDescription = "Nagpapakita ang mahusay na feature na ito ng impormasyon ukol sa tumatawag na wala sa listahan ng contact mo. Magkakaroon ka rin ng maraming opsyon upang madaling mapangasiwaan ang impormasyon ng contact. \n\nKapag hindi pinagana ang magandang feature na ito, hindi mo makikita ang kapaki-pakinabang na impormasyon.";
        // proceed, proceedDialog and continueAction all hold the same text, but as separate fields
        // each can be changed alone.
        this.proceedDialog = "Magpatuloy";
        this.keepIt = "Panatilihin ito";
        this.confirmDisableMessage = "Sigurado ka ba? \nHindi mo makikita ang anumang impormasyon ng tumatawag.";

        this.spamFeatureDescription = "Ang mahusay na feature na ito ay nagbibigay sa iyo ng impormasyon ukol sa sinumang tumatawag sa iyo, at tumutulong ito sa iyong maiwasan ang mga spam caller";

        this.settings = "Mga Setting";
        this.alwaysShowCallInfo = "Laging ipakita impormasyon ng tawag";
        this.callInfoSettings = "Mga setting ng impormasyon ng tawag";
        this.missedCallLabel = "Di-nasagot na tawag";
        this.missedCallInfoDescription = "Impormasyon ng tawag matapos di-nasagot ang tawag, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact.";
        this.completedCallLabel = "Nakumpletong pagtawag";
        this.completedCallInfoDescription = "Impormasyon ng tawag matapos makumpleto ang pagtawag, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact.";
        this.noAnswerLabel = "Walang sumasagot";
        this.noAnswerInfoDescription = "Impormasyon ng tawag matapos ng hindi nasagot ang tawag, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact.";
        this.unknownCaller = "Hindi Kilalang tumatawag";

        this.extras = "Mga Karagdagan";
        this.showCallInfoForContacts = "Ipakita ang impormasyon ng tawag para sa mga contact";
        this.showRemindersInNotifications = "Ipakita ang mga paalala sa mga notification";
        this.other = "Iba pa";
        this.deleteDataAndContentAlt = "I-delete ang iyong data at nilalaman";
        this.customizeAdPersonalization = "Ipasadya ang Pag-personalize ng Ad?";
        this.customizeAdPersonalizationDesc = "Sa pagpapatuloy, maaari mong ipasadya ang iyong mga preperensya para sa personalized na ad.";
        // Same text as cancelLabel; cancel above uses a different word.
        this.cancelAdDialog = "Kanselahin";
        this.continueAction = "Magpatuloy";
        this.about = "Tungkol Sa";
        this.readTermsAndPrivacy = "Basahin ang mga patakaran sa paggamit at privacy";
        this.licensesLink = "Mga Lisensya";
        this.reportIssues = "Iulat ang isyu";
        this.emailIssue = "Email ukol sa isyu";
        this.emailIssueDescription = "Sa pagpapatuloy, dadalhin ka sa iyong mail, kung saan nakalakip ang data file.";
        // A long plain paragraph with no placeholders or line breaks, so any wrapping depends
        // entirely on the view that shows it.
        this.crashDataDescription = "Naglalaman ang file na ito ng data ng pag-crash na may kaugnayan sa isyu sa application mo. Ginagamit lamang ang nakolektang data para ipaalam sa amin ang mga pag-crash sa iyong application upang maanalisa ng aming mga developer ang mga dahilan ng error at ayusin ang anumang magiging isyu sa mga update sa hinaharap. Ang file ay hindi tumutukoy, sa anumang paraan, sa mga user o mangongolekta ng anumang personal na impormasyon at gagamitin lamang ito para resolbahin ang mga naiulat na isyu.";
        this.crashReportConsent = "Sa pagpapatuloy kinukumpirma mo na sumasang-ayon kang magkaroon ng walang limit na karapatan ang serbisyong ito upang mangolekta ng pag-uulat ng data ng pag-crash para sa mga layuning nabanggit sa itaas.";

        this.noTitle = "Walang pamagat";
        this.today = "Ngayon";
        this.tomorrow = "Bukas";
        this.messages = "Mga Mensahe";
        this.sendMail = "Magpadala ng Mail";
        this.calendar = "Kalendaryo";
        this.web = "Web";

        // This value and the four after it are English, so this locale shows them untranslated.
        this.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        this.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        this.appUpdated = "App Updated";
        this.acceptYes = "Yes - Accept";
        this.readMoreLink = "Read More";
    }
}
