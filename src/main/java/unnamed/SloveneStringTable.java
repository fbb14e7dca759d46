/*
 * Fills a StringTables.StringTable with Slovene user-interface texts for caller-information,
 * after-call and call-blocking screens, a privacy and consent flow, reminders, quick replies and
 * settings. All work happens in the no-argument constructor, which assigns one literal to each
 * field it sets. Nothing is computed, so an instance is complete as soon as it is constructed.
 * Several texts carry tokens such as ###, ##1, #APP_NAME, app_name, xxx, XX:XX and %s that are not
 * Slovene words and appear exactly as written; anyone changing this table should keep those tokens
 * intact.
 */
package unnamed;

public class SloveneStringTable extends StringTables.StringTable {
	public SloveneStringTable() {
		// Each assignment targets a field inherited from StringTable, since this class declares
		// none of its own; a name missing from the base class would not compile.
		this.leave = "Pustite";
		this.cancel = "Prekliči";
		// The two ###-delimited spans name the privacy policy and the end-user licence agreement;
		// the markers stay in the literal, so whatever displays the text receives them unchanged.
		this.acceptPolicyMessage =
			"Sprejmite naš ###Pravilnik o zasebnosti### in ###licenčno pogodbo za končne uporabnike###";
		this.thisCall = "Ta klic";
		// Labels such as these end in a colon with no trailing space, unlike callEnded further
		// down, which ends in a colon and a space so that appended text is already separated.
		this.callStarted = "Začetek klica:";
		this.callDuration = "Trajanje klica:";
		this.cantTalkNow = "Žal trenutno ne morem govoriti";
		this.callLaterQuestion = "Te lahko pokličem pozneje?";
		this.onMyWay = "Sem že na poti";
		this.writePersonalMessage = "Napišite osebno sporočilo";
		this.remindMeAbout = "Opomni me na ...";
		this.messageSent = "Sporočilo je poslano";
		this.searchNumber = "Iskanje številke";
		this.recent = "Nedavno";
		this.createReminder = "Ustvari nov opomnik";
		this.save = "Shrani";
		this.quoteOfTheDay = "Misel dneva";
		this.duration = "Trajanje";
		this.privateNumber = "Zasebna številka";
		this.callEnded = "Konec klica: ";
		this.incomingCall = "Dohodni klic";
		this.yourLocation = "Vaša lokacija";
		this.adPersonalization = "Personalizacija oglasa";
		this.callSettingsTitle = "Nastavitve – klic";
		this.accept = "Sprejmem.";
		// app_name appears in lower case here, while later messages use #APP_NAME; the two
		// spellings are different literal tokens.
		this.appUpdatedMessage =
			"Aplikacija app_name je bila posodobljena – sprejmite posodobljeno Politiko zasebnosti in EULA.";
		this.realTimeCallInfo = "Informacije o klicu v realnem času";
		this.aftercallRequiresOtherFeature =
			"Naknadni klic je lahko aktiven samo z vsaj eno drugo aktivirano funkcijo naknadnega klica.";
		this.permissionsRequiredMessage =
			"Če želite omogočiti funkcije naknadnega klica, morate odobriti vsa dovoljenja. Ali želite spremeniti nastavitve dovoljenj?";
		this.overlayPermissionMessage =
			"Če želite uporabljati brezplačno funkcijo naknadnega klica, morate odobriti dovoljenje za prekrivanje. Ko ste ga odobrili, samo pritisnite nazaj.";
		this.freeAftercall = "Brezplačni naknadni klic";
		// autostartHint and autoLaunchHint hold identical text, while startupAppsHint differs only
		// in the quoted setting name; as separate fields, each can be changed independently.
		this.autostartHint =
			"Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora.";
		this.startupAppsHint =
			"Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Zagonske aplikacije\", da lahko aplikacija deluje tako kot mora.";
		this.autoLaunchHint =
			"Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora.";
		this.protectedAppsHint =
			"Še nekaj! V nastavitvah dodajte to aplikacijo med \"Zaščitene aplikacije\", da lahko deluje tako kot mora.";
		// #APP_NAME sits mid-sentence here and at the start of the two setup messages below.
		this.getMostOutOfApp = "Pridobite največ iz #APP_NAME";
		this.completeSetup = "Zaključi nastavitev";
		this.setupIncompleteMessage =
			"#APP_NAME ne more pomagati pri prepoznavanju neželenih klicateljev, če ne zaključite nastavitve aplikacije.";
		this.activate = "Aktiviraj";
		this.enableSettingsMessage =
			"#APP_NAME ne more pomagati prepoznati in vas zaščititi pred neželenimi klicatelji, če ne omogočite nastavitev.";
		this.callLogPermissionMessage =
			"S tem, ko omogočite dovoljenje, bo imela aplikacija dostop do vašega Dnevnika klicev za prepoznavanje številk.";
		this.callLog = "Dnevnika klicev";
		this.proceed = "Nadaljujte";
		// The three greetings are separate fields for morning, afternoon and evening; choosing
		// between them by time of day is not done in this class.
		this.goodMorning = "Dobro jutro";
		this.goodAfternoon = "Dober dan";
		this.goodEvening = "Dober večer";
		this.addCallerToContacts = "Dodaj klicatelja v stike";
		// XX:XX and YY:YY are two separate time tokens in one sentence, the first for sunrise and
		// the second for sunset.
		this.sunTimesMessage = "Danes bo sonce vzšlo ob XX:XX in zašlo ob YY:YY";
		this.summary = "Povzetek";
		this.lastCall = "Zadnji klic";
		this.editContact = "Uredi stik";
		this.alternativeBusiness = "Druga področja";
		this.deleteDataAndContent = "Izbriši svoje podatke in vsebino";
		this.deleteDataWarning =
			"Ste prepričani? Če nadaljujete, bodo vsi podatki in vsebina izbrisani. Naše storitve vam ne bodo več na voljo, za nadaljevanje uporabe aplikacije morate privoliti v sodelovanje.";
		// delete is written in capitals in the literal itself, as is submit further down.
		this.delete = "IZBRIŠI";
		this.licenses = "Licence";
		// The seven count and minute labels share the xxx token for where a name or number sits,
		// and each ends in a colon and space so a figure can follow directly.
		this.callsWithTodayCount = "Število klicev z xxx danes: ";
		this.callsWithWeekCount = "Število klicev z xxx ta teden: ";
		this.callsWithMonthCount = "Število klicev z xxx ta mesec: ";
		this.minutesWithToday = "Število klicanih minut z xxx danes: ";
		this.minutesWithWeek = "Število klicanih minut z xxx ta teden: ";
		this.minutesWithMonth = "Število klicanih minut z xxx ta mesec: ";
		this.minutesWithTotal = "Skupno število klicanih minut z xxx: ";
		this.spamCallerUpper = "NEŽELEN klicatelj";
		this.spamCaller = "Neželen klicatelj";
		this.searchResult = "Rezultati iskanja";
		this.unknownContact = "Neznan stik";
		this.setReminder = "Nastavi opomnik";
		this.getRidOfAds = "Odstrani oglase";
		this.searchOnGoogle = "Poišči na Googlu";
		this.warnFriends = "Opozori prijatelje";
		this.unansweredCall = "Neodgovorjen klic";
		this.identifyContact = "Prepoznaj stik";
		this.enterName = "Vnesi ime";
		// cancel, cancelLabel and cancelAdDialog all hold Prekliči; they are distinct fields, so
		// changing one leaves the others as they are.
		this.cancelLabel = "Prekliči";
		// ### here ends the label, while in spamShareMessage below it sits mid-sentence and is
		// followed by a space before two newlines.
		this.callBack = "Vrni klic ###";
		this.avoidSpamCalls = "Izogni se neželenim klicem";
		this.spamShareMessage =
			"Zdravo, želel sem te obvestiti, da prejemam neželene klice za številko : ### \n\nČe želiš prejemati opozorila o neželenih številkah, prenesite to aplikacijo z ID klicatelja: ";
		this.undo = "Razveljavi";
		this.numberBlocked = "Številka je blokirana";
		this.numberUnblocked = "Številka je deblokirana";
		this.pickTime = "Izberi čas";
		this.fiveMinutes = "5 minut";
		this.thirtyMinutes = "30 minut";
		this.oneHour = "1 ura";
		this.customTime = "Poljubni čas";
		this.cantTalkCallLater = "Trenutno ne morem govoriti, te pokličem nazaj.";
		this.cantTalkTextMe = "Trenutno ne morem govoriti, pošlji sporočilo";
		this.onMyWayEllipsis = "Prihajam ...";
		this.customMessage = "Poljubno sporočilo";
		this.sms = "SMS";
		this.dismiss = "Spusti";
		this.readMore = "Preberi več";
		this.confirmBlockContact = "Ali ste prepričani, da želite blokirati ta stik?";
		this.privateNumberEllipsis = "Zasebna številka ...";
		this.searchingEllipsis = "Iskanje ...";
		this.noResponse = "Ni odgovora";
		this.saveContact = "Shrani";
		// ##1 is a different marker from the ### tokens above; both must stay verbatim.
		this.missedCallNotice = "Neodgovorjen klic: ##1";
		this.contactSaved = "Kontakt shranjen";
		this.send = "Pošlji";
		this.writeReviewOptional = "Napiši recenzijo (opcijsko)";
		this.writeReview = "Napiši recenzijo";
		this.rateCompany = "Oceni podjetje";
		// missedCall and missedCallLabel both read Zgrešen klic, whereas missedCallNotice uses
		// Neodgovorjen klic, the same wording as unansweredCall.
		this.missedCall = "Zgrešen klic";
		this.completedCall = "Klic zaključen";
		this.noAnswer = "Ni odgovora";
		this.identifyCallers =
			"Identifikacija klica - tudi kontaktov, ki jih nimate na seznamu.";
		this.version = "Različica";
		// %s is a java.util.Formatter conversion, so if this text is passed to String.format it
		// takes exactly one argument, and any literal percent sign added to it would have to be
		// written %%.
		this.welcomeMessage = "Dobrodošli v aplikaciji %s";
		this.goToApp = "Pojdi v aplikacijo";
		this.block = "Blokiraj";
		this.helpOthersIdentify = "Pomagajte drugim, da prepoznajo to številko";
		this.thanksForHelping = "Hvala za pomoč!";
		this.submit = "SHRANI";
		this.okay = "V redu";
		this.overlayPermission = "Dovoljenje za prekrivanje";
		this.neverAskAgain = "Ne vprašaj več";
		this.callBlocking = "Blokiranje klicev";
		this.manageBlockedNumbers = "Upravljaj blokirane številke";
		this.callHistory = "Dnevnik klicev";
		this.whatToBlock = "Za blokiranje";
		this.howToBlock = "Kako blokirati";
		this.myBlockedNumbers = "Moje blokirane številke";
		this.hiddenNumbers = "Skrite številke";
		this.internationalNumbers = "Mednarodne številke";
		this.addManually = "Dodaj ročno";
		this.unknownNumberCallers = "Klicatelji, katerih številka je neznana";
		this.differentPrefixCallers = "Klicatelji s predpono iz države, ki ni vaša";
		this.myList = "Moj seznam";
		this.myContacts = "Moji stiki";
		this.blockPrefix = "Blokiraj predpono";
		// The prompt ends with s/z: to cover both forms of the Slovene preposition, because the
		// prefix that follows is not known in advance.
		this.blockPrefixPrompt = "Blokiraj številke, ki se začnejo s/z:";
		this.enterPrefix = "Vnesi predpono";
		this.filterCountryOrCode = "Filtriraj državo ali številko";
		this.blockNumber = "Blokiraj številko";
		this.enterNumber = "Vnesi številko";
		this.pleaseWait = "Prosimo, počakajte ...";
		this.prefix = "Predpona";
		this.manual = "Ročno";
		this.contact = "Stik";
		this.callInfoAfterUnknownCall =
			"Informacije o klicu po klicu s številke, ki je ni na vašem seznamu stikov, z več možnostmi upravljanja kontaktnih podatkov";
		this.adPersonalizationTitle = "Osebna prilagoditev oglasov";
		// The \n\n pair puts a blank line between the two paragraphs; confirmDisableMessage below
		// uses a single \n after its first sentence.
		this.featureDescription =
			"Ta odlična funkcija vam bo prikazala informacije o klicatelju, ki ni na vašem seznamu stikov. Na voljo boste imeli tudi številne možnosti za upravljanje kontaktnih podatkov. \n\nČe to odlično funkcijo ukinete, teh uporabnih informacij ne boste več videli.";
		this.proceedDialog = "Nadaljuj";
		this.keepIt = "Obdrži";
		this.confirmDisableMessage = "Ste prepričani? \nVideli ne boste nobenih informacij o klicu.";
		this.spamFeatureDescription =
			"Ta odlična funkcija vam zagotavlja informacije o katerikoli osebi, ki vas pokliče, in se vam pomaga izogniti neželenim klicem";
		this.settings = "Nastavitve";
		this.alwaysShowCallInfo = "Vedno prikaži informacije o klicu";
		this.callInfoSettings = "Nastavitve informacij o klicih";
		this.missedCallLabel = "Zgrešen klic";
		this.missedCallInfoDescription =
			"Podatki o klicu po zgrešenem klicu z več možnostmi za upravljanje kontaktnih podatkov.";
		this.completedCallLabel = "Končan klic";
		this.completedCallInfoDescription =
			"Podatki o klicu po končanem klicu z več možnostmi za upravljanje kontaktnih podatkov.";
		this.noAnswerLabel = "Ni odgovora";
		this.noAnswerInfoDescription =
			"Podatki o klicu po neodgovorjenem klicu z več možnostmi za upravljanje kontaktnih podatkov.";
		this.unknownCaller = "Neznani klicatelj";
		this.extras = "Dodatki";
		this.showCallInfoForContacts = "Prikaži informacije o klicih za stike";
		this.showRemindersInNotifications = "Pokaži opomnike v obvestilih";
		this.other = "Drugo";
		this.deleteDataAndContentAlt = "Izbrišite svoje podatke in vsebino";
		this.customizeAdPersonalization = "Prilagodi osebno prilagojene oglase?";
		this.customizeAdPersonalizationDesc =
			"Z nadaljevanjem lahko prilagodite nastavitve osebno prilagojenih oglasov.";
		this.cancelAdDialog = "Prekliči";
		this.continueAction = "Nadaljuj";
		this.about = "O tem";
		this.readTermsAndPrivacy = "Preberite pogoje uporabe in zasebnosti";
		this.licensesLink = "Licence";
		this.reportIssues = "Sporoči težavo";
		this.emailIssue = "Sporoči težavo prek e-pošte";
		this.emailIssueDescription =
			"Z nadaljevanjem boste usmerjeni v svojo e-pošto, kjer bo priložena podatkovna datoteka.";
		// The whole paragraph is one literal; Java string literals cannot break across lines, so
		// any rewording must stay on this assignment or use concatenation.
		this.crashDataDescription =
			"Datoteka vsebuje podatke o zrušitvi, povezane s težavo v vaši aplikaciji. Zbrani podatki se uporabljajo samo za obveščanje o zrušitvah vaše aplikacije, da lahko naši razvijalci analizirajo razloge za napako in odpravijo morebitne težave v naslednjih posodobitvah. Datoteka na noben način ne identificira uporabnikov in ne zbira nobenih osebnih podatkov in bo uporabljena izključno za razrešitev sporočene težave.";
		this.crashReportConsent =
			"Z nadaljevanjem potrjujete, da se strinjate, da ima ta storitev neomejene pravice zbiranja podatkov za poročanje o zrušitvah v zgoraj navedene namene.";
		this.noTitle = "Brez naslova";
		this.today = "Danes";
		this.tomorrow = "Jutri";
		this.messages = "Sporočila";
		this.sendMail = "Pošlji pošto";
		this.calendar = "Koledar";
		this.web = "Splet";
		this.termsUpdateMessage =
			"Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
		this.newFeaturesUpdateMessage =
			"Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
		this.appUpdated = "App Updated";
		this.acceptYes = "Yes - Accept";
		// Last assignment; any StringTable field that this constructor never sets keeps the value
		// the base class gives it.
		this.readMoreLink = "Read More";
	}
}
