/*
 * Maps language keys to bundles of user-facing texts for call information screens, settings and
 * dialogs, and picks the bundle that fits a given context. The static map is filled once, while
 * the class is initialized. For each key it creates one StringBundle subclass, and for some keys
 * it then assigns translated texts over the values that construction left. getStrings takes a
 * language value from the application's configs or, when that is null, from the default Locale. It
 * refines Spanish, Portuguese and Chinese to a regional key and returns the matching bundle, or
 * the one stored under "en". Every caller receives the same bundle instances, so their public
 * String fields act as state shared by all screens that use one language.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The class is abstract and is never instantiated; all access goes through its static members.
 * Loading it runs the whole map initializer below, which constructs every language bundle at once,
 * even though each call to getStrings returns only one of them.
 */
public abstract class CallInfoStrings {
    // Localized string bundles keyed by language (and regional qualifier where needed)
    public static final Map bundles = Collections.unmodifiableMap(new HashMap() {
        {
            // The double-brace form creates an anonymous HashMap subclass whose instance
            // initializer runs every put in this block. Collections.unmodifiableMap then wraps the
            // finished map, so any put or remove through bundles after class loading throws
            // UnsupportedOperationException. The Arabic bundle starts from an ExtendedBase
            // instance. The assignments that follow run after its constructor, so they replace
            // whatever StringBundle's field initializers or that subclass's constructor left in
            // these fields.
            StringBundle arBundle = new ExtendedBase();
            arBundle.remindMeAbout = "ذكِرني بخصوص...";
            arBundle.addCallerToContacts = "إضافة إلي جهات الاتصال";
            arBundle.adPersonalization = "تخصيص الإعلان";
            arBundle.adPersonalizationTitle = "تخصيص الإعلان";
            // Each field is a separate public member, so fields with identical wording are still
            // assigned one by one. The four cancel variants below all get the same word, and so do
            // the two delete-data variants. Any field that is not listed here keeps the value from
            // construction; it never copies a sibling field that shares its meaning.
            arBundle.deleteDataWarning = "هل أنت متأكد ؟ إذا واصلت الخطوات, ستُلغى جميع البيانات والمحتوى ولن يمكننا تقديم خدماتنا لك. لتواصل استخدام التطبيق, ستحتاج إلى إعادة الاختيار.";
            arBundle.emailIssueDescription = "بمواصلة الخطوات, سيتم تنبيهك إلى بريدك الإلكتروني حيث يُرفق ملف البيانات";
            arBundle.callInfoSettings = "إعدادات معلومات الاتصال";
            arBundle.cancelLabel = "إلغاء";
            arBundle.cancelDialog = "إلغاء";
            arBundle.cancelButton = "إلغاء";
            arBundle.cancel = "إلغاء";
            arBundle.deleteDataAndContent = "إلغاء بياناتك والمحتوى الخاص بك";
            arBundle.deleteDataAndContentAlt = "إلغاء بياناتك والمحتوى الخاص بك";
            arBundle.emailIssue = "عطل في البريد الإلكتروني";
            arBundle.keepIt = "إبقاء النافذة";
            arBundle.leave = "إغلاق النافذة";
            arBundle.okay = "حسنا";
            arBundle.proceedDialog = "استكمال";
            arBundle.proceed = "استكمال";
            arBundle.thisCall = "هذه المكالمة";
            arBundle.unknownCaller = "متصل مجهول";
            arBundle.showRemindersInNotifications = "أظهر التذكيرات في الإشعارات";
            arBundle.cantCallNumber = "لا يمكن الاتصال بهذا الرقم";
            arBundle.licenses = "التصاريح";
            arBundle.goodMorning = "صباح الخير";
            arBundle.goodAfternoon = "مساء الخير";
            arBundle.goodEvening = "مساء الخير";
            arBundle.sunTimesMessage = "اليوم, الشمس تشرق في تمام الساعة ××:×× وتغرب في تمام الساعة ××:××";
            arBundle.summary = "ملخص";
            arBundle.lastCall = "آخر مكالمة";
            arBundle.callsWithTodayCount = "عدد المكالمات مع ××× اليوم:";
            arBundle.callsWithWeekCount = "عدد المكالمات مع ××× هذا الأسبوع:";
            arBundle.callsWithMonthCount = "عدد المكالمات مع ××× هذا الشهر:";
            arBundle.minutesWithToday = "دقائق الاتصال مع ××× اليوم:";
            arBundle.minutesWithWeek = "دقائق الاتصال مع ××× هذا الأسبوع:";
            arBundle.minutesWithMonth = "دقائق الاتصال مع ××× هذا الشهر:";
            arBundle.minutesWithTotal = "إجمالي دقائق الاتصال مع ×××:";
            arBundle.alternativeBusiness = "عمل بديل";
            arBundle.spamCaller = "جهة اتصال غير مرغوبة";
            arBundle.spamCallerUpper = "جهة اتصال غير مرغوبة";
            arBundle.searchResult = "نتائج البحث";
            arBundle.unknownContact = "جهة اتصال مجهولة";
            arBundle.identifyContact = "التعرف على جهة الاتصال";
            arBundle.enterName = "أدخل الاسم";
            arBundle.avoidSpamCalls = "تجنب المكالمات غير المرغوبة";
            arBundle.undo = "تراجع";
            arBundle.numberBlocked = "تم حجب هذا الرقم";
            arBundle.numberUnblocked = "تم فتح التواصل مع الرقم";
            arBundle.confirmBlockContact = "هل أنت متأكد من حجب جهة الاتصال هذه؟";
            // The quick-reply texts here match the cantTalkCallLater, cantTalkTextMe and
            // onMyWayEllipsis fields of StringBundle. onMyWay and cantTalkNow further down are
            // different fields with their own values, so a reply list that reads both groups shows
            // both sets of wording.
            arBundle.cantTalkCallLater = "لا يمكنني التحدث الآن, سأتصل بك لاحقًا؟";
            arBundle.cantTalkTextMe = "لا يمكنني التحدث الآن, أرسل لي رسالة نصية";
            arBundle.onMyWayEllipsis = "في طريقي";
            arBundle.customMessage = "رسالة مخصصة";
            arBundle.sms = "رسالة نصية قصيرة";
            arBundle.dismiss = "تجاهل";
            arBundle.privateNumberEllipsis = "رقم خاص....";
            arBundle.searchingEllipsis = "جاري البحث....";
            // noResponse, noAnswerLabel and noAnswer are three independent fields. Arabic gives
            // all three the same text, but another bundle may set only one of them, and the others
            // then keep their constructed values.
            arBundle.noResponse = "بدون رد";
            arBundle.noAnswerLabel = "بدون رد";
            arBundle.noAnswer = "بدون رد";
            arBundle.save = "حفظ";
            arBundle.saveContact = "حفظ";
            arBundle.contactSaved = "حفظ جهة الاتصال";
            arBundle.send = "إرسال";
            arBundle.missedCallLabel = "مكالمة لم يتم الرد عليها";
            arBundle.missedCall = "مكالمة لم يتم الرد عليها";
            arBundle.completedCallLabel = "مكالمة منفذة";
            arBundle.completedCall = "مكالمة منفذة";
            arBundle.block = "حجب";
            arBundle.helpOthersIdentify = "ساعد الآخرين في التعرف على هذا الرقم";
            arBundle.thanksForHelping = "شكرا للمساعدة!";
            arBundle.submit = "أرسل";
            arBundle.neverAskAgain = "لا تسأل مرة أخرى";
            arBundle.overlayPermission = "تصريح متعدد";
            arBundle.callBlocking = "حجب الاتصال";
            arBundle.manageBlockedNumbers = "إدارة الأرقام المحجوبة";
            arBundle.callLog = "سجل المكالمات";
            arBundle.callHistory = "سجل المكالمات";
            arBundle.whatToBlock = "الأرقام المفترض حجبها";
            arBundle.howToBlock = "كيفية حجب الأرقام";
            arBundle.myBlockedNumbers = "الأرقام المحجوبة لدي";
            arBundle.hiddenNumbers = "الأرقام غير الظاهرة";
            arBundle.internationalNumbers = "الأرقام الدولية";
            arBundle.addManually = "الإدخال يدويًا";
            arBundle.unknownNumberCallers = "المتصلون الذين تظهر أرقامهم باسم رقم مجهول";
            arBundle.differentPrefixCallers = "المتصلون الذين تبدأ أرقامهم بكود دولة يختلف عن رقمك";
            arBundle.myList = "قائمتي";
            arBundle.myContacts = "جهات الاتصال لدي";
            arBundle.blockPrefix = "حجب الأرقام ذات الأكواد الأولى";
            arBundle.blockPrefixPrompt = "حجب الأرقام التي تبدأ ب\u0640\u0640\u0640:";
            arBundle.enterPrefix = "أدخل الكود الأول";
            arBundle.blockNumber = "حجب الرقم";
            arBundle.enterNumber = "أدخل الرقم";
            arBundle.pleaseWait = "يُرجى الانتظار";
            arBundle.prefix = "الكود الأول";
            arBundle.manual = "يدويا";
            arBundle.contact = "جهة اتصال";
            arBundle.filterCountryOrCode = "اختيار اسم الدولة أو الكود";
            arBundle.sendingSms = "إرسال رسالة نصية قصيرة";
            arBundle.smsSendFailed = "خطأ في إرسال الرسالة النصية القصيرة. خطأ: ××";
            arBundle.delete = "حذف";
            arBundle.customizeAdPersonalization = "ضبط تخصيص الإعلان؟";
            arBundle.settingsCall = "الإعدادات- الاتصال";
            arBundle.callInfoAfterUnknownCall = "معلومات الاتصال بعد مكالمة واردة من رقم ليس مدرج ضمن جهات الاتصال لديك مع خيارات متعددة لإدارة معلومات جهة الاتصال";
            arBundle.featureDescription = "هذه الخاصية الرائعة ستظهر لك معلومات عن المتصل غير المدرج ضمن قائمة جهات الاتصال لديك. سيكون لديك أيضا خيارات عديدة لإدارة معلومات جهة الاتصال. \n\n تجاهل هذه الخاصية الرائعة سيمنعك من مطالعة هذه المعلومات المفيدة.";
            arBundle.confirmDisableMessage = "هل أنت متأكد؟ \n\n لم يمكنك مطالعة أي معلومات عن الاتصال.";
            arBundle.alwaysShowCallInfo = "أظهر معلومات الاتصال دائمًا";
            arBundle.missedCallInfoDescription = "معلومات الاتصال بعد المكالمة الفائتة مع خيارات متعددة لإدارة معلومات الاتصال.";
            arBundle.completedCallInfoDescription = "معلومات الاتصال بعد استكمال المكالمة مع خيارات متعددة لإدارة معلومات الاتصال.";
            arBundle.noAnswerInfoDescription = "معلومات الاتصال بعد مكالمة بدون رد مع خيارات متعددة لإدارة معلومات الاتصال.";
            arBundle.showCallInfoForContacts = "إظهار معلومات الاتصال الخاصة بجهات الاتصال";
            arBundle.yourLocation = "موقعك";
            arBundle.other = "أخرى";
            arBundle.searching = "جاري البحث....";
            arBundle.about = "معلومات عن";
            arBundle.readTermsAndPrivacy = "اقرأ شروط الاستخدام والخصوصية";
            arBundle.crashDataDescription = "يحتوي الملف على بيانات الأعطال المرتبطة بعطل التطبيق لديك. تُستخدم البيانات المجمعة فقط لإبلاغنا بالأعطال في التطبيق لديك حتى يتمكن المطورون لدينا من تحليل أسباب الأخطاء وإصلاح أي عطل مستقبلًا. لا يحتوي الملف بأي شكل على تعريف للمستخدمين أو أي معلومات شخصية ويُستخدم فقط لحل المشكلة المُبلغ عنها.";
            arBundle.crashReportConsent = "بالاستمرار, أنت تؤكد موافقك على هذه الخدمة لتحصل على حقوق غير مقيدة لجمع بيانات إبلاغ الأعطال للغرض المذكور أعلاه.";
            arBundle.seeCallInfo = "انظر معلومات الاتصال";
            arBundle.enableCallInfoFuture = "تفعيل معلومات الاتصال للمكالمات المستقبلية";
            arBundle.spamFeatureDescription = "تمنحك هذه الميزة الرائعة معلومات عن أي شخص يتصل بك وتساعدك على تجنب المتصلين غير المرغوب فيهم";
            arBundle.extras = "إضافات";
            arBundle.fiveMinutes = "5 دقائق";
            arBundle.thirtyMinutes = "30 دقيقة";
            arBundle.oneHour = "ساعة واحدة";
            arBundle.calendar = "التقويم";
            // The literal ### token is kept exactly as it appears in the default "Call back ###",
            // in the same position. An edit to this text should leave the token untouched so that
            // the Arabic value keeps the same shape as the other languages.
            arBundle.callBack = "معاودة الاتصال ###";
            arBundle.callDuration = "مدة المكالمة:";
            arBundle.callEnded = "نهاية المكالمة:";
            arBundle.callStarted = "بداية المكالمة:";
            arBundle.callLaterQuestion = "هل يمكن أن أكلمك لاحقاً؟";
            arBundle.createReminder = "إنشاء تذكير جديد";
            arBundle.customTime = "الوقت المخصص";
            arBundle.darkMode = "الوضع المظلم";
            arBundle.darkModeAvailable = "الوضع المظلم متاح الآن.";
            arBundle.duration = "المدة";
            arBundle.editContact = "تعديل جهة الاتصال";
            arBundle.onMyWay = "أنا في الطريق";
            arBundle.incomingCall = "مكالمة واردة";
            arBundle.messageSent = "تم إرسال الرسالة";
            arBundle.messages = "الرسائل";
            arBundle.microphoneMuted = "تم كتم صوت الميكروفون";
            arBundle.microphoneUnmuted = "تم إلغاء كتم صوت الميكروفون";
            arBundle.newFeature = "خاصية جديدة";
            arBundle.noTitle = "بلا عنوان";
            arBundle.privateNumber = "رقم خاص";
            arBundle.recent = "الحالي";
            arBundle.ringtoneMuted = "تم كتم صوت نغمة الرنين";
            arBundle.ringtoneUnmuted = "تم إلغاء كتم صوت نغمة الرنين";
            arBundle.searchNumber = "بحث عن الرقم";
            arBundle.sendMail = "إرسال بريد إلكتروني";
            arBundle.shareExperience = "مشاركة تجربتك";
            arBundle.cantTalkNow = "عذراً, لا أستطيع التحدث في الوقت الحالي";
            arBundle.today = "اليوم";
            arBundle.tomorrow = "غداً";
            arBundle.tryIt = "جربه!";
            arBundle.warnFriends = "حذر أصدقاءك";
            arBundle.writePersonalMessage = "اكتب رسالة شخصية";
            arBundle.customizeAdPersonalizationDesc = "بالمتابعة, يمكنك تخصيص تفضيلاتك للإعلانات المخصصة.";
            arBundle.continueAction = "استمرار";
            arBundle.licensesLink = "التراخيص";
            arBundle.freeAftercall = "مكالمة متابعة الأعطال المجانية";
            arBundle.preferencesUsedMessage = "لقد استخدمنا تفضيلات تطبيقك لنمنحك أداءً أفضل";
            arBundle.twoAppsRunningMessage = "لديك تطبيقان يعملان على تشغيل معلومات المكالمات. التطبيق الآخر له الأولوية.";
            arBundle.settingsUpdatedMessage = "تم تحديث الإعدادات لتوفر لك أداء أفضل";
            arBundle.eulaRequiredMessage = "يتطلب هذا الإعداد قبول اتفاقية ترخيص المستخدم النهائي";
            arBundle.missingPermission = "الإذن مفقود";
            arBundle.dataDeletionSucceeded = "تم حذف البيانات بنجاح!";
            arBundle.dataDeletionFailed = "فشل حذف البيانات. حاول مرة أخرى في وقت لاحق";
            arBundle.darkModeDescription = "قم بالتبديل بين الوضع الداكن والفاتح لشاشة معلومات المكالمات.";
            arBundle.web = "الويب";
            // Arabic also sets fields that the Czech, Danish and Finnish blocks leave alone, such
            // as settings, appearance and the dark mode texts. Which fields come from construction
            // therefore differs from language to language.
            arBundle.settings = "الإعدادات";
            arBundle.appearance = "المظهر الخارجي";
            arBundle.unansweredCall = "مكالمة لم يتم الرد عليها";
            // The five update-related texts at the end of this block are assigned in every block
            // in this initializer that assigns fields. For these keys the update prompts therefore
            // always come from here, whatever construction set.
            arBundle.termsUpdateMessage = "أيها المستخدم العزيز. تم تحديث التطبيق مؤخراً, وحيث أننا نرغب في الاستمرار في خدمتك بمنتج آمن ومفيد, فإننا نشجعك على قراءة أحدث الشروط والأحكام. هل تقبل هذه الشروط؟";
            arBundle.newFeaturesUpdateMessage = "أيها المستخدم العزيز. تم تحديث التطبيق مؤخراً, مع ميزات إضافية مثل الأخبار وبطاقات الطقس على شاشة معلومات المكالمة هذه.";
            arBundle.appUpdated = "تم تحديث التطبيق";
            arBundle.acceptYes = "نعم - أقبَل";
            arBundle.readMoreLink = "اقرأ المزيد";
            // The map stores the object itself. Putting it before or after the assignments above
            // would give getStrings the same bundle, because getStrings cannot run before class
            // initialization has finished.
            put("ar", arBundle);

            // Czech starts from a CzechStrings instance and overrides only the fields assigned
            // below. Unlike the Arabic block, it sets acceptPolicyMessage, the device autostart
            // hints and reportIssues. It does not set cantCallNumber, shareExperience or the dark
            // mode texts, which keep their constructed values.
            StringBundle csBundle = new CzechStrings();
            csBundle.preferencesUsedMessage = "Využili jsme preference ve vaší aplikaci, abychom vám poskytli lepší výkon";
            csBundle.twoAppsRunningMessage = "Máte dvě aplikace zobrazující informace o volání. Druhá aplikace má prioritu";
            csBundle.settingsUpdatedMessage = "Došlo k aktualizaci nastavení, a díky tomu získáte lepší výkon";
            csBundle.eulaRequiredMessage = "Pro tohle nastavení je zapotřebí přijmout licenci EULA";
            csBundle.missingPermission = "Chybí oprávnění";
            csBundle.leave = "Odejít";
            csBundle.cancel = "Zrušit";
            // The ### tokens wrap the two link phrases in pairs, four tokens in all, just as in
            // the default acceptPolicyMessage. Any code that locates the phrases by these markers
            // finds the same number of markers in Czech as in English.
            csBundle.acceptPolicyMessage = "Přijměte prosím naše ###Zásady ochrany osobních údajů### a ###Licenční smlouvu s koncovým uživatelem###";
            csBundle.thisCall = "Tento hovor";
            csBundle.callStarted = "Hovor zahájen:";
            csBundle.callDuration = "Délka trvání";
            csBundle.cantTalkNow = "Omlouvám se, teď nemohu mluvit";
            csBundle.callLaterQuestion = "Mohu vám zavolat později?";
            csBundle.onMyWay = "Jsem na cestě";
            csBundle.writePersonalMessage = "Napsat osobní zprávu";
            csBundle.remindMeAbout = "Připomenout mi...";
            csBundle.messageSent = "Zpráva odeslána";
            csBundle.searchNumber = "Vyhledat číslo";
            csBundle.recent = "Nedávné";
            csBundle.createReminder = "Vytvořit nové připomenutí";
            csBundle.save = "Uložit";
            csBundle.quoteOfTheDay = "Citát dne";
            csBundle.duration = "Délka trvání";
            csBundle.privateNumber = "Soukromé číslo";
            csBundle.callEnded = "Hovor skončil:";
            csBundle.incomingCall = "Příchozí hovor";
            csBundle.yourLocation = "Vaše poloha";
            csBundle.adPersonalization = "Personalizace reklamy";
            csBundle.settingsCall = "Nastavení – Hovory";
            csBundle.accept = "Přijímám";
            // The lowercase app_name token is left untranslated, matching the default
            // appUpdatedMessage character for character.
            csBundle.appUpdatedMessage = "Aplikace app_name byla aktualizována – přijměte prosím aktualizované zásady ochrany osobních údajů a smlouvu EULA.";
            csBundle.realTimeCallInfo = "Informace o hovoru v reálném čase";
            csBundle.aftercallRequiresOtherFeature = "Služba Aftercall může být aktivní pouze tehdy, je-li aktivována alespoň jedna další funkce po skončení hovoru.";
            csBundle.permissionsRequiredMessage = "Aby bylo možné povolit funkce po skončení hovoru, musí být udělena všechna oprávnění. Chcete změnit nastavení oprávnění?";
            csBundle.overlayPermissionMessage = "Aby bylo možné používat funkci po skončení hovoru, musíme vás požádat o oprávnění pro překrytí. Po aktivaci povolení stačí stisknout tlačítko zpět";
            csBundle.freeAftercall = "Bezplatná služba Aftercall";
            // The settings entry names inside these hints are quoted with escaped straight quotes
            // (\"), which Java stores as a plain double-quote character. The English defaults use
            // typographic quotation marks for the same purpose.
            csBundle.autostartHint = "Ještě jedna poslední věc! Posuňte se prosím v aplikaci dolů a povolte v nastavení \"Automatické spuštění\", aby mohla aplikace fungovat dokonale.";
            csBundle.startupAppsHint = "Ještě jedna poslední věc! Posuňte se prosím v aplikaci dolů a povolte v nastavení \"Aplikace při spuštěníí\", aby mohla aplikace fungovat dokonale.";
            csBundle.autoLaunchHint = "Ještě jedna poslední věc! Posuňte se prosím v aplikaci dolů a povolte v nastavení \"Automatické zapnutí\", aby mohla aplikace fungovat dokonale.";
            csBundle.protectedAppsHint = "Ještě poslední věc! Aby aplikace fungovala perfektně, přidejte ji prosím v nastavení mezi \"Chráněné aplikace\".";
            // #APP_NAME is kept verbatim in getMostOutOfApp, setupIncompleteMessage and
            // enableSettingsMessage, in the same form the StringBundle defaults use.
            csBundle.getMostOutOfApp = "Využijte aplikaci #APP_NAME na maximum";
            csBundle.completeSetup = "Provést úvodní nastavení";
            csBundle.setupIncompleteMessage = "#APP_NAME nemůže identifikovat hovory a chránit vás před nežádoucími telefonáty, jestliže neprovedete úvodní nastavení aplikace.";
            csBundle.activate = "Aktivovat";
            csBundle.enableSettingsMessage = "#APP_NAME nemůže identifikovat hovory a chránit vás před nežádoucími telefonáty, pokud neaktivujete nastavení.";
            csBundle.callLogPermissionMessage = "Zapnutím tohoto povolení získá aplikace přístup k Seznamu hovorů na vašem telefonu za účelem identifikace čísel.";
            csBundle.callLog = "Seznamu hovorů";
            csBundle.proceed = "Začít";
            csBundle.goodMorning = "Dobré ráno";
            csBundle.goodAfternoon = "Dobré odpoledne";
            csBundle.goodEvening = "Dobrý večer";
            csBundle.addCallerToContacts = "Přidat volajícího do kontaktů";
            // XX:XX and YY:YY stand for the sunrise and sunset times in the text, and the Czech
            // value keeps both tokens exactly as they appear in the default sunTimesMessage.
            csBundle.sunTimesMessage = "Dnes slunce vychází v XX:XX a zapadá v YY:YY";
            csBundle.summary = "Shrnutí";
            csBundle.lastCall = "Poslední hovor";
            csBundle.editContact = "Editovat kontakt";
            csBundle.alternativeBusiness = "Alternativní byznys";
            csBundle.deleteDataAndContent = "Smazání dat a obsahu";
            csBundle.deleteDataWarning = "Určitě to chcete udělat? Pokud budete pokračovat, dojde ke smazání všech dat a obsahu. Také vám již nebudeme moci poskytovat naše služby. Abyste mohli pokračovat v používání aplikace, budete muset vyjádřit výslovný souhlas.";
            csBundle.delete = "SMAZAT";
            csBundle.licenses = "Licence";
            // The seven statistics texts keep the lowercase xxx token and the trailing space after
            // the colon that the defaults have. A value placed directly after one of these labels
            // is therefore separated from it by one space.
            csBundle.callsWithTodayCount = "Počet hovorů s uživatelem xxx dnes: ";
            csBundle.callsWithWeekCount = "Počet hovorů s uživatelem xxx v tomto týdnu: ";
            csBundle.callsWithMonthCount = "Počet hovorů s uživatelem xxx v tomto měsíci: ";
            csBundle.minutesWithToday = "Provolané minuty s xxx za dnešek: ";
            csBundle.minutesWithWeek = "Provolané minuty s xxx tento týden: ";
            csBundle.minutesWithMonth = "Provolané minuty s xxx tento měsíc: ";
            csBundle.minutesWithTotal = "Provolané minuty s xxx celkem: ";
            csBundle.spamCaller = "Spam volající";
            csBundle.spamCallerUpper = "SPAM volající";
            csBundle.searchResult = "Výsledek vyhledávání";
            csBundle.unknownContact = "Neznámý kontakt";
            csBundle.setReminder = "Nastavit připomenutí";
            csBundle.getRidOfAds = "Zbavte se reklam";
            csBundle.searchOnGoogle = "Vyhledat na Google";
            csBundle.warnFriends = "Varujte své přátele";
            csBundle.unansweredCall = "Nezvednutý hovor";
            csBundle.identifyContact = "Identifikujte kontakt";
            csBundle.enterName = "Zadejte jméno";
            csBundle.cancelLabel = "Zrušit";
            csBundle.callBack = "Zavolat zpět ###";
            csBundle.avoidSpamCalls = "Vyhněte se spam hovorům";
            // Like the default spamShareMessage, this text contains a ### token followed by a
            // blank line, written as two \n escapes. It ends with a colon and a space, so anything
            // appended after it starts one space after the colon.
            csBundle.spamShareMessage = "Ahoj, chtěl(a) jsem Ti jen dát vědět, že dostávám spam hovor z čísla: ### \n\nChcete-li dostávat upozornění na spam, stáhněte si spolu s Caller ID tuto aplikaci: ";
            csBundle.undo = "Zpět";
            csBundle.numberBlocked = "Číslo je blokováno";
            csBundle.numberUnblocked = "Číslo je odblokováno";
            csBundle.chooseTime = "Zvolte si čas";
            csBundle.fiveMinutes = "5 minut";
            csBundle.thirtyMinutes = "30 minut";
            csBundle.oneHour = "1 hodina";
            csBundle.customTime = "Vlastní čas";
            csBundle.cantTalkCallLater = "V tuto chvíli nemohu hovořit, zavolám Vám později";
            csBundle.cantTalkTextMe = "V tuto chvíli nemohu hovořit, napište mi textovou zprávu";
            csBundle.onMyWayEllipsis = "Jsem na cestě...";
            csBundle.customMessage = "Vlastní vzkaz";
            csBundle.sms = "SMS";
            csBundle.dismiss = "Propustit";
            csBundle.readMore = "Přečtěte si více";
            csBundle.confirmBlockContact = "Určitě chcete blokovat tento kontakt?";
            csBundle.privateNumberEllipsis = "Soukromé číslo...";
            csBundle.searchingEllipsis = "Vyhledávání";
            csBundle.noResponse = "Volaný hovor nepřijal";
            csBundle.saveContact = "Uložit";
            // The Czech missedCallNotice ends with a ##1 token. The StringBundle default for this
            // field is the plain text "Missed call", which has no token.
            csBundle.missedCallNotice = "Zmeškaný hovor: ##1";
            csBundle.contactSaved = "Kontakt uložen";
            csBundle.send = "Odeslat";
            csBundle.writeReviewOptional = "Napsat recenzi (nepovinné)";
            csBundle.writeReview = "Napsat recenzi";
            csBundle.rateCompany = "Hodnotit tuto společnost";
            csBundle.missedCall = "Zmeškaný hovor";
            csBundle.completedCall = "Ukončený hovor";
            csBundle.noAnswer = "Volaný hovor nepřijal";
            csBundle.identifyCallers = "Identifikujte volající - i ty, které nemáte ve svém seznamu.";
            csBundle.version = "Verze";
            // %s is a java.util.Formatter conversion. If this text is passed to String.format with
            // one argument, that argument replaces it. A translation without %s would drop the
            // argument without any error, because String.format ignores extra arguments.
            csBundle.welcomeMessage = "Vítejte v %s";
            csBundle.goToApp = "Přejít do aplikace";
            csBundle.block = "Blokovat";
            csBundle.helpOthersIdentify = "Pomozte ostatním identifikovat toto číslo";
            csBundle.thanksForHelping = "Díky za pomoc!";
            csBundle.submit = "ULOŽIT";
            csBundle.overlayPermission = "Povolení překrývání oken";
            csBundle.okay = "OK";
            csBundle.neverAskAgain = "Příště se neptat";
            csBundle.callBlocking = "Blokování hovorů";
            csBundle.manageBlockedNumbers = "Spravovat blokovaná čísla";
            csBundle.callHistory = "Protokol hovoru";
            csBundle.whatToBlock = "Co blokovat";
            csBundle.howToBlock = "Jak blokovat";
            csBundle.myBlockedNumbers = "Moje blokovaná čísla";
            csBundle.hiddenNumbers = "Skrytá čísla";
            csBundle.internationalNumbers = "Mezinárodní čísla";
            csBundle.addManually = "Přidat manuálně";
            csBundle.unknownNumberCallers = "Volající, kteří zobrazují svá čísla jako neznámá";
            csBundle.differentPrefixCallers = "Volající s předčíslím země odlišným od vašeho čísla";
            csBundle.myList = "Můj seznam";
            csBundle.myContacts = "Moje kontakty";
            csBundle.blockPrefix = "Blokovat předčíslí";
            csBundle.blockPrefixPrompt = "Blokovat čísla začínající na:";
            csBundle.enterPrefix = "Zadat předčíslí";
            csBundle.filterCountryOrCode = "Filtrovat zemi nebo číslo";
            csBundle.blockNumber = "Blokovat číslo";
            csBundle.enterNumber = "Zadat číslo";
            csBundle.pleaseWait = "Vyčkejte prosím...";
            csBundle.prefix = "Předčíslí";
            csBundle.manual = "Manuálně";
            csBundle.contact = "Kontakt";
            csBundle.callInfoAfterUnknownCall = "Informace o hovoru po hovoru z čísla, které není ve vašem seznamu kontaktů, s mnoha možnostmi, jak zpracovat kontaktní informace.";
            csBundle.adPersonalizationTitle = "Personalizace reklamy";
            csBundle.featureDescription = "Tato skvělá funkce vám zobrazí informaci o volajícím, který není ve vašem seznamu kontaktů. Budete mít také mnoho možností, jak jednoduše zpracovat kontaktní informace. \n\nZamítnutím této skvělé funkce nebudete moci vidět tuto užitečnou informaci.";
            csBundle.proceedDialog = "Pokračovat";
            csBundle.keepIt = "Nechat";
            // The \n escape breaks the question onto a second line, and the featureDescription
            // above uses \n\n to separate its two paragraphs. The translations keep these escapes
            // in the same places as the defaults.
            csBundle.confirmDisableMessage = "Jste si jisti? \nNebudete mít možnost vidět žádné informace o hovoru.";
            csBundle.spamFeatureDescription = "Tato skvělá funkce vám zobrazí informaci o všech, kteří vám budou volat, a pomůže vám vyhnout se nevyžádaným hovorům";
            csBundle.settings = "Nastavení";
            csBundle.alwaysShowCallInfo = "Vždy zobrazit informaci o hovoru";
            csBundle.callInfoSettings = "Nastavení informace o hovoru";
            csBundle.missedCallLabel = "Zmeškaný hovor";
            csBundle.missedCallInfoDescription = "Informace o hovoru po zmeškaném hovoru s mnoha možnostmi, jak zpracovat kontaktní informace.";
            csBundle.completedCallLabel = "Dokončený hovor";
            csBundle.completedCallInfoDescription = "Informace o hovoru po dokončeném hovoru s mnoha možnostmi, jak zpracovat kontaktní informace.";
            // Czech gives noAnswerLabel a wording that differs from noResponse and noAnswer above,
            // which shows that these fields are meant to be set separately rather than through one
            // another.
            csBundle.noAnswerLabel = "Nepřijatý hovor";
            csBundle.noAnswerInfoDescription = "Informace o hovoru po nepřijatém hovoru s mnoha možnostmi, jak zpracovat kontaktní informace.";
            csBundle.unknownCaller = "Neznámý volající";
            csBundle.extras = "Doplňky";
            csBundle.showCallInfoForContacts = "Zobrazit informaci o hovoru pro kontakty";
            csBundle.showRemindersInNotifications = "Zobrazit připomenutí v oznámeních";
            csBundle.other = "Jiné";
            csBundle.deleteDataAndContentAlt = "Vymazat vaše data a obsah";
            csBundle.customizeAdPersonalization = "Přizpůsobit personalizaci reklamy?";
            csBundle.customizeAdPersonalizationDesc = "Pokračováním můžete přizpůsobit vaše preference pro personalizované reklamy.";
            csBundle.cancelButton = "Zrušit";
            csBundle.continueAction = "Pokračovat";
            csBundle.about = "Více informací";
            csBundle.readTermsAndPrivacy = "Přečtěte si podmínky používání a pravidla ochrany osobních údajů";
            csBundle.licensesLink = "Licence";
            csBundle.reportIssues = "Nahlásit problém";
            csBundle.emailIssue = "Nahlásit problém e-mailem";
            csBundle.emailIssueDescription = "Pokračováním budete přesměrováni na váš mail, ke kterému bude připojen datový soubor.";
            csBundle.crashDataDescription = "Soubor obsahuje data o selhání, která se vztahují k problému ve vaší aplikaci. Nashromážděná data jsou použita pouze k tomu, abychom byli informování o selháních ve vaší aplikaci, aby mohli naši vývojáři analyzovat příčiny chyby a opravit případné problémy v budoucích aktualizacích. Soubor v žádném případě neidentifikuje uživatele a neshromažďuje žádné osobní údaje a bude použit pouze pro vyřešení nahlášeného problému.";
            csBundle.crashReportConsent = "Pokračováním potvrzujete, že souhlasíte s tím, že má tato služba neomezené právo na shromažďování dat o selhání pro výše uvedené účely.";
            csBundle.noTitle = "Žádný název";
            csBundle.today = "Dnes";
            csBundle.tomorrow = "Zítra";
            csBundle.messages = "Zprávy";
            csBundle.sendMail = "Odeslat e-mail";
            csBundle.calendar = "Kalendář";
            csBundle.web = "Web";
            csBundle.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
            csBundle.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
            csBundle.appUpdated = "App Updated";
            csBundle.acceptYes = "Yes - Accept";
            csBundle.readMoreLink = "Přečtěte si více";
            // The Czech bundle is registered under the bare code "cs". getStrings passes any
            // language without a regional split through unchanged, so a default locale of cs_CZ
            // finds this entry directly.
            put("cs", csBundle);

            // Danish starts from a DanishStrings instance and assigns a smaller subset of fields.
            // leave, cancel, acceptPolicyMessage, the five performance and permission messages,
            // and featureDescription are not touched here, so they keep whatever construction gave
            // them.
            StringBundle daBundle = new DanishStrings();
            daBundle.thisCall = "Dette opkald";
            daBundle.accept = "Jeg accepterer";
            daBundle.appUpdatedMessage = "app_name er blevet opdateret – accepter opdateret fortrolighedspolitik og slutbrugerlicensaftale.";
            daBundle.realTimeCallInfo = "Opkaldsoplysninger i realtid";
            daBundle.aftercallRequiresOtherFeature = "Efteropkald kan kun være aktivt, hvis mindst én anden efteropkaldsfunktion er aktiveret.";
            daBundle.permissionsRequiredMessage = "Hvis du vil aktivere efteropkaldsfunktioner, skal alle tilladelser gives. Vil du ændre indstillinger for tilladelser?";
            daBundle.overlayPermissionMessage = "For at bruge den gratis efteropkaldsfunktion, skal vi bede dig om overlapningstilladelsen. Når du har aktiveret tilladelsen, så bare tryk på tilbage";
            daBundle.freeAftercall = "Gratis efteropkald";
            daBundle.autostartHint = "En sidste ting! Rul ned til denne app, og aktiver \"Autostart\" i indstillinger. Så kører appen perfekt.";
            daBundle.startupAppsHint = "En sidste ting! Rul ned til denne app, og aktiver \"Opstarts-apps\" i indstillinger. Så kører appen perfekt.";
            daBundle.autoLaunchHint = "En sidste ting! Rul ned til denne app, og aktiver \"Automatisk start\" i indstillinger. Så kører appen perfekt.";
            daBundle.protectedAppsHint = "En sidste ting! Føj denne app til \"Beskyttede apps\" i indstillinger. Så kører appen perfekt.";
            daBundle.getMostOutOfApp = "Få mest muligt ud af #APP_NAME";
            daBundle.completeSetup = "Gennemfør opsætning";
            daBundle.setupIncompleteMessage = "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke gennemfører opsætningen af appen.";
            daBundle.activate = "Aktiver";
            daBundle.enableSettingsMessage = "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke aktiverer indstillingerne.";
            daBundle.callLogPermissionMessage = "Ved at give denne tilladelse får appen adgang til din telefons Opkaldslog for at kunne identificere numre.";
            daBundle.callLog = "Opkaldslog";
            daBundle.proceed = "Fortsæt";
            daBundle.goodMorning = "God morgen";
            daBundle.goodAfternoon = "God eftermiddag";
            daBundle.goodEvening = "God aften";
            daBundle.addCallerToContacts = "Tilføj opkaldsperson til kontakter";
            daBundle.sunTimesMessage = "I dag står solen op kl. XX:XX og går ned kl. YY:YY";
            daBundle.summary = "Oversigt";
            daBundle.lastCall = "Sidste opkald";
            daBundle.editContact = "Rediger kontakt";
            daBundle.alternativeBusiness = "Alternativ forretning";
            daBundle.deleteDataAndContent = "Slet dine data og indhold";
            daBundle.deleteDataWarning = "Er du sikker? Hvis du fortsætter, slettes alle data og alt indhold. Vi kan ikke længere levere vores tjenester til dig. Hvis du vil fortsætte med at bruge appen, ville du være nødt til at tilmelde dig igen.";
            daBundle.delete = "SLET";
            daBundle.licenses = "Licenser";
            // As in Czech, each statistics text keeps the xxx token and ends with a colon and a
            // space.
            daBundle.callsWithTodayCount = "Antal opkald med xxx i dag: ";
            daBundle.callsWithWeekCount = "Antal opkald med xxx i denne uge: ";
            daBundle.callsWithMonthCount = "Antal opkald med xxx i denne måned: ";
            daBundle.minutesWithToday = "Minutters opkald med xxx i dag: ";
            daBundle.minutesWithWeek = "Minutters opkald med xxx i denne uge: ";
            daBundle.minutesWithMonth = "Minutters opkald med xxx i denne måned: ";
            daBundle.minutesWithTotal = "Minutters opkald med xxx i alt: ";
            daBundle.spamCaller = "Spam-nummer";
            daBundle.spamCallerUpper = "SPAM-nummer";
            daBundle.searchResult = "Søgeresultat";
            daBundle.unknownContact = "Ukendt kontakt";
            daBundle.setReminder = "Indstil en påmindelse";
            daBundle.getRidOfAds = "Slut med reklamer";
            daBundle.searchOnGoogle = "Søg på Google";
            daBundle.warnFriends = "Advar dine venner";
            daBundle.unansweredCall = "Ubesvaret opkald";
            daBundle.identifyContact = "Identificer kontakt";
            daBundle.enterName = "Indtast navn";
            daBundle.cancelLabel = "Annuller";
            daBundle.callBack = "Ring tilbage ###";
            daBundle.avoidSpamCalls = "Undgå Spam-opkald";
            daBundle.spamShareMessage = "Hej, jeg ville bare sige, at jeg modtager spam-opkald fra dette nummer: ###\n\nHvis du ønsker at modtage alarmer om spam, download denne app med opkalds-id: ";
            daBundle.undo = "Fortryd";
            daBundle.numberBlocked = "Nummeret er blokeret";
            daBundle.numberUnblocked = "Nummeret er ikke længere blokeret";
            daBundle.chooseTime = "Vælg et tidspunkt";
            daBundle.fiveMinutes = "5 minutter";
            daBundle.thirtyMinutes = "30 minutter";
            daBundle.oneHour = "1 time";
            daBundle.customTime = "Brugerindstillet tid";
            daBundle.cantTalkCallLater = "Kan ikke snakke nu, ringer senere";
            daBundle.cantTalkTextMe = "Kan ikke snakke nu, skriv til mig";
            daBundle.onMyWayEllipsis = "Er på vej...";
            daBundle.customMessage = "Brugerindstillet besked";
            daBundle.sms = "SMS";
            daBundle.dismiss = "Afvis";
            daBundle.readMore = "Se mere";
            daBundle.confirmBlockContact = "Er du sikker på, at du vil blokere denne kontakt?";
            daBundle.privateNumberEllipsis = "Privat nummer...";
            daBundle.searchingEllipsis = "Søger...";
            daBundle.noResponse = "Intet svar";
            daBundle.saveContact = "Gem";
            // The ##1 token appears here as well, after a colon and a space.
            daBundle.missedCallNotice = "Ubesvaret opkald hos: ##1";
            daBundle.contactSaved = "Kontakt gemt";
            daBundle.send = "Send";
            daBundle.writeReviewOptional = "Skriv en bedømmelse (ikke obligatorisk)";
            daBundle.writeReview = "Skriv en bedømmelse";
            daBundle.rateCompany = "Bedøm denne virksomhed";
            daBundle.missedCall = "Ubesvaret opkald";
            daBundle.completedCall = "Gennemført opkald";
            daBundle.noAnswer = "Intet svar";
            daBundle.identifyCallers = "Identificér numre - selv dem som ikke er på din kontaktliste.";
            daBundle.version = "Version";
            // The single %s conversion is kept. An added second conversion would make
            // String.format throw MissingFormatArgumentException if only one argument is supplied.
            daBundle.welcomeMessage = "Velkommen til %s";
            daBundle.goToApp = "Gå til app'en";
            daBundle.block = "Bloker";
            daBundle.helpOthersIdentify = "Hjælp andre med at identificere dette nummer";
            daBundle.thanksForHelping = "Tak for hjælpen!";
            daBundle.submit = "GEM";
            daBundle.overlayPermission = "Overlapningstilladelse";
            daBundle.okay = "Okay";
            daBundle.neverAskAgain = "Spørg ikke igen";
            daBundle.callBlocking = "Opkaldsblokering";
            daBundle.manageBlockedNumbers = "Administrer blokerede numre";
            daBundle.callHistory = "Opkaldshistorik";
            daBundle.whatToBlock = "Hvad skal blokeres";
            daBundle.howToBlock = "Sådan blokeres";
            daBundle.myBlockedNumbers = "Mine blokerede numre";
            daBundle.hiddenNumbers = "Skjulte numre";
            daBundle.internationalNumbers = "Internationale numre";
            daBundle.addManually = "Tilføj manuelt";
            daBundle.unknownNumberCallers = "Opkaldspersoner, som viser deres numre som ukendt";
            daBundle.differentPrefixCallers = "Opkaldspersoner med et landepræfiks, som er forskelligt fra dit eget nummer";
            daBundle.myList = "Min liste";
            daBundle.myContacts = "Mine kontakter";
            daBundle.blockPrefix = "Bloker præfiks";
            daBundle.blockPrefixPrompt = "Bloker numre, som starter med:";
            daBundle.enterPrefix = "Angiv præfiks";
            daBundle.filterCountryOrCode = "Filtrer land eller nummer";
            daBundle.blockNumber = "Bloker nummer";
            daBundle.enterNumber = "Angiv nummer";
            daBundle.pleaseWait = "Vent et øjeblik...";
            daBundle.prefix = "Præfiks";
            daBundle.manual = "Manuel";
            daBundle.contact = "Kontakt";
            daBundle.yourLocation = "Din position";
            daBundle.noTitle = "Ingen titel";
            daBundle.writePersonalMessage = "Skriv personlig besked";
            daBundle.today = "I dag";
            daBundle.tomorrow = "I morgen";
            daBundle.messages = "Beskeder";
            daBundle.sendMail = "Send e-mail";
            daBundle.calendar = "Kalender";
            daBundle.web = "Web";
            daBundle.duration = "Varighed";
            daBundle.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
            daBundle.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
            daBundle.appUpdated = "App Updated";
            daBundle.acceptYes = "Yes - Accept";
            daBundle.readMoreLink = "Read More";
            // Danish is stored under the bare code "da", and no regional key exists for it, so
            // every Danish locale resolves to this one bundle.
            put("da", daBundle);

            // These three languages are stored as constructed, with no field assigned here. Their
            // texts come entirely from their own classes and from StringBundle's field
            // initializers.
            put("de", new GermanStrings());
            put("el", new GreekStrings());
            // The "en" entry is also the fallback that getStrings returns for any key without an
            // entry. If this put were removed or its key changed, that fallback would return null,
            // because HashMap.get returns null for a missing key.
            put("en", new ExtendedHolder());

            // The Spain variant is held in a local variable of type StringBundle but receives no
            // assignments, so it behaves like the direct puts around it. getStrings reaches this
            // key only for language "es" with country "ES" in any letter case, or when the
            // configured value is literally "es-rES".
            StringBundle es_ESBundle = new AdCallbackBase();
            put("es-rES", es_ESBundle);

            // This is the Spanish bundle for "es" with any other country, including a null
            // country. The country is always null when the value comes from the configs.
            put("es-rLA", new SpanishStrings());

            // Finnish starts from a FinnishStrings instance and assigns most text fields, much
            // like Czech. Each statement writes a different field, so their order is free. If one
            // field were assigned twice, the later value would win.
            StringBundle fiBundle = new FinnishStrings();
            fiBundle.leave = "Poistu";
            fiBundle.cancel = "Peruuta";
            fiBundle.preferencesUsedMessage = "Olemme päivittäneet sovellusasetuksesi taataksemme paremman suorituskyvyn";
            fiBundle.twoAppsRunningMessage = "Kaksi sovellusta käyttää puhelutietoja. Toinen sovellus on ensisijainen";
            fiBundle.settingsUpdatedMessage = "Asetukset päivitetty paremman suorituskyvyn takaamiseksi";
            fiBundle.eulaRequiredMessage = "Tämä asetus vaatii loppukäyttäjän lisenssisopimuksen hyväksyntää";
            fiBundle.missingPermission = "Puuttuva lupa";
            fiBundle.acceptPolicyMessage = "Pyydämme hyväksymään ###tietosuojakäytäntömme### ja ### loppukäyttäjän käyttöoikeussopimuksen###";
            fiBundle.callStarted = "Puhelu alkoi:";
            fiBundle.callDuration = "Puhelun kesto:";
            fiBundle.cantTalkNow = "Valitettavasti en voi puhua juuri nyt";
            fiBundle.callLaterQuestion = "Voinko soittaa sinulle myöhemmin?";
            fiBundle.onMyWay = "Olen matkalla";
            fiBundle.writePersonalMessage = "Kirjoita henkilökohtainen viesti";
            fiBundle.remindMeAbout = "Muistuta minua...";
            fiBundle.messageSent = "Viesti lähetetty";
            fiBundle.searchNumber = "Hae numeroa";
            fiBundle.recent = "Äskettäinen";
            fiBundle.createReminder = "Luo uusi muistutus";
            fiBundle.save = "Tallenna";
            fiBundle.quoteOfTheDay = "Päivän sitaatti";
            fiBundle.duration = "Kesto";
            fiBundle.privateNumber = "Yksityinen numero";
            // callEnded keeps the trailing space after the colon that the default "Call Ended: "
            // has, while callStarted and callDuration above end at the colon, as in English.
            fiBundle.callEnded = "Puhelu päättyi: ";
            fiBundle.incomingCall = "Saapuva puhelu";
            fiBundle.yourLocation = "Sijaintisi";
            fiBundle.adPersonalization = "Mainosten personointi";
            fiBundle.settingsCall = "Asetukset – Puhelu";
            fiBundle.thisCall = "Tämä puhelu";
            fiBundle.accept = "Hyväksyn";
            fiBundle.appUpdatedMessage = "app_name on päivitetty – hyväksy päivitetty yksityisyydensuoja ja loppukäyttäjän käyttöoikeussopimus.";
            fiBundle.realTimeCallInfo = "Reaaliaikaiset puhelutiedot";
            fiBundle.aftercallRequiresOtherFeature = "Puhelutiedot voidaan näyttää vain, kun käytössä on lisäksi vähintään yksi muu puhelutieto-ominaisuus.";
            fiBundle.permissionsRequiredMessage = "Puhelutietojen toimintojen käyttöön vaaditaan kaikki käyttöoikeudet. Haluatko muuttaa käyttöoikeusasetuksia?";
            fiBundle.overlayPermissionMessage = "Ilmaisen puhelutieto-ominaisuuden käyttöön vaaditaan peittokuvan käyttöoikeus. Paina Takaisin-painiketta, kun olet ottanut käyttöoikeuden käyttöön.";
            fiBundle.freeAftercall = "Ilmaiset puhelutiedot";
            fiBundle.autostartHint = "Vielä yksi asia! Vieritä alas tämän sovelluksen kohdalle ja ota asetuksissa käyttöön Automaattinen käynnistys, jotta sovellus toimii täydellisesti.";
            fiBundle.startupAppsHint = "Vielä yksi asia! Vieritä alas tämän sovelluksen kohdalle ja ota asetuksissa käyttöön Käynnistyksen yhteydessä käynnistyvät sovellukset, jotta sovellus toimii täydellisesti.";
            fiBundle.autoLaunchHint = "Vielä yksi asia! Vieritä alas tämän sovelluksen kohdalle ja ota asetuksissa käyttöön Automaattinen käynnistys, jotta sovellus toimii täydellisesti.";
            // Only this hint quotes a settings entry, using escaped straight quotes. The other
            // three Finnish hints name the entry without quotes.
            fiBundle.protectedAppsHint = "Vielä yksi asia! Lisää tämä sovellus asetuksissa kohtaan \"Suojatut sovellukset\", jotta sovellus toimii täydellisesti.";
            fiBundle.getMostOutOfApp = "#APP_NAME – ota siitä kaikki irti";
            fiBundle.completeSetup = "Tee asetukset loppuun";
            fiBundle.setupIncompleteMessage = "#APP_NAME ei voi tunnistaa roskapuheluita ja auttaa sinua suojautumaan niiltä, jos et tee sovelluksen asetuksia loppuun.";
            fiBundle.activate = "Aktivoi";
            fiBundle.enableSettingsMessage = "#APP_NAME ei voi tunnistaa roskapuheluita ja auttaa sinua suojautumaan niiltä, jos et ota asetuksia käyttöön.";
            fiBundle.callLogPermissionMessage = "Kun annat tämän käyttöluvan, sovellus pääsee puhelimesi Puhelulokiin numeroiden tunnistamista varten.";
            fiBundle.callLog = "Puhelulokiin";
            fiBundle.proceed = "Jatka";
            fiBundle.goodMorning = "Hyvää huomenta";
            fiBundle.goodAfternoon = "Hyvää iltapäivää";
            fiBundle.goodEvening = "Hyvää iltaa";
            fiBundle.addCallerToContacts = "Lisää soittaja yhteyshenkilöksi";
            fiBundle.sunTimesMessage = "Tänään aurinko nousee klo XX:XX ja laskee klo YY:YY";
            fiBundle.summary = "Yhteenveto";
            fiBundle.lastCall = "Viimeisin puhelu";
            fiBundle.editContact = "Muokkaa yhteystietoja";
            fiBundle.alternativeBusiness = "Vaihtoehtoinen työnumero";
            fiBundle.deleteDataAndContent = "Poista tietosi ja sisältösi";
            fiBundle.deleteDataWarning = "Oletko varma? Jos jatkat, kaikki tietosi ja sisältösi poistetaan. Emme voi enää tarjota sinulle palveluitamme, sillä sinun on annettava suostumuksesi, jotta voit jatkaa sovelluksen käyttämistä.";
            fiBundle.delete = "POISTA";
            fiBundle.licenses = "Käyttöoikeudet";
            // The seven statistics texts keep the xxx token and the trailing space, in line with
            // the defaults.
            fiBundle.callsWithTodayCount = "Puheluita henkilön xxx kanssa tänään: ";
            fiBundle.callsWithWeekCount = "Puheluita henkilön xxx kanssa tällä viikolla: ";
            fiBundle.callsWithMonthCount = "Puheluita henkilön xxx kanssa tässä kuussa: ";
            fiBundle.minutesWithToday = "Soitettujen minuuttien määrä henkilön xxx kanssa tänään: ";
            fiBundle.minutesWithWeek = "Soitettujen minuuttien määrä henkilön xxx kanssa tällä viikolla: ";
            fiBundle.minutesWithMonth = "Soitettujen minuuttien määrä henkilön xxx kanssa tässä kuussa: ";
            fiBundle.minutesWithTotal = "Soitettujen minuuttien määrä henkilön xxx kanssa yhteensä: ";
            fiBundle.spamCaller = "Roskasoittaja";
            fiBundle.spamCallerUpper = "Roskasoittaja";
            fiBundle.searchResult = "Hakutulos";
            fiBundle.unknownContact = "Tuntematon kontakti";
            fiBundle.setReminder = "Aseta muistutus";
            fiBundle.getRidOfAds = "Poista mainokset";
            fiBundle.searchOnGoogle = "Etsi Googlella";
            fiBundle.warnFriends = "Varoita ystäviä";
            fiBundle.unansweredCall = "Puheluun ei vastattu";
            fiBundle.identifyContact = "Tunnista kontakti";
            fiBundle.enterName = "Anna nimi";
            fiBundle.cancelLabel = "Peruuta";
            fiBundle.callBack = "Soita takaisin ###";
            fiBundle.avoidSpamCalls = "Vältä roskasoittajat";
            fiBundle.spamShareMessage = "Hei, haluan ilmoittaa, että saan ei-toivottuja soittoja numerosta ### \n\nJos haluat ilmoituksia roskasoitoista, lataa tämä soittajantunnistuksen sisältävä sovellus: ";
            fiBundle.undo = "Kumoa";
            fiBundle.numberBlocked = "Numero on estetty";
            fiBundle.numberUnblocked = "Numeron esto on poistettu";
            fiBundle.chooseTime = "Valitse aika";
            fiBundle.fiveMinutes = "5 minuuttia";
            fiBundle.thirtyMinutes = "30 minuuttia";
            fiBundle.oneHour = "1 tunti";
            fiBundle.customTime = "Oma aika";
            fiBundle.cantTalkCallLater = "En voi puhua nyt, soitan sinulle myöhemmin";
            fiBundle.cantTalkTextMe = "En voi puhua nyt, tekstaa minulle";
            fiBundle.onMyWayEllipsis = "Matkalla...";
            fiBundle.customMessage = "Oma viesti";
            fiBundle.sms = "SMS";
            fiBundle.dismiss = "Hylkää";
            fiBundle.readMore = "Lue lisää";
            fiBundle.confirmBlockContact = "Haluatko varmasti estää tämän kontaktin?";
            fiBundle.privateNumberEllipsis = "Yksityinen numero...";
            fiBundle.searchingEllipsis = "Hakee...";
            fiBundle.noResponse = "Ei vastausta";
            fiBundle.saveContact = "Tallenna";
            // Like Czech and Danish, the Finnish notice carries the ##1 token after a colon and a
            // space.
            fiBundle.missedCallNotice = "Vastaamaton puhelu: ##1";
            fiBundle.contactSaved = "Kontakti tallennettu";
            fiBundle.send = "Lähetä";
            fiBundle.writeReviewOptional = "Kirjoita arvostelu (valinnainen)";
            fiBundle.writeReview = "Kirjoita arvostelu";
            fiBundle.rateCompany = "Arvioi tämä yritys";
            fiBundle.missedCall = "Vastaamaton puhelu";
            fiBundle.completedCall = "Suoritettu puhelu";
            fiBundle.noAnswer = "Ei vastausta";
            fiBundle.identifyCallers = "Tunnista soittajat – myös ne, jotka eivät ole kontaktiluettelossasi.";
            fiBundle.version = "Versio";
            // Here %s begins the sentence instead of ending it. String.format places the argument
            // wherever the conversion sits, so word order can differ from language to language.
            fiBundle.welcomeMessage = "%s toivottaa sinut tervetulleeksi";
            fiBundle.goToApp = "Siirry sovellukseen";
            fiBundle.block = "Estä";
            fiBundle.helpOthersIdentify = "Auta muita tunnistamaan tämä numero";
            fiBundle.thanksForHelping = "Kiitos avustasi!";
            fiBundle.submit = "TALLENNA";
            fiBundle.overlayPermission = "Peitteen käyttöoikeus";
            fiBundle.okay = "OK";
            fiBundle.neverAskAgain = "Älä kysy enää";
            fiBundle.callBlocking = "Soitonesto";
            fiBundle.manageBlockedNumbers = "Hallitse estettyjä numeroita";
            fiBundle.callHistory = "Puheluhistoria";
            fiBundle.whatToBlock = "Mitä estät";
            fiBundle.howToBlock = "Miten estät";
            fiBundle.myBlockedNumbers = "Estämäni numerot";
            fiBundle.hiddenNumbers = "Piilotetut numerot";
            fiBundle.internationalNumbers = "Kansainväliset numerot";
            fiBundle.addManually = "Lisää manuaalisesti";
            fiBundle.unknownNumberCallers = "Soittajat, joiden numero on tuntematon";
            fiBundle.differentPrefixCallers = "Soittajat, joiden maatunnus eroaa omasta numerostasi";
            fiBundle.myList = "Oma lista";
            fiBundle.myContacts = "Omat yhteystiedot";
            fiBundle.blockPrefix = "Estä etuliite";
            fiBundle.blockPrefixPrompt = "Estä numerot, jotka alkavat seuraavasti:";
            fiBundle.enterPrefix = "Anna etuliite";
            fiBundle.filterCountryOrCode = "Suodata maan tai numeron mukaan";
            fiBundle.blockNumber = "Estä numero";
            fiBundle.enterNumber = "Anna numero";
            fiBundle.pleaseWait = "Odota...";
            fiBundle.prefix = "Etuliite";
            fiBundle.manual = "Manuaalinen";
            fiBundle.contact = "Yhteystieto";
            fiBundle.callInfoAfterUnknownCall = "Puhelutiedot saatuasi puhelun numerosta, joka ei ole yhteystiedoissasi sekä useita vaihtoehtoja yhteystietojen käsittelyyn";
            fiBundle.adPersonalizationTitle = "Mainosten personointi";
            fiBundle.featureDescription = "Tämän hienon ominaisuuden avulla näet tietoja soittajasta, joka ei ole yhteystiedoissasi. Saat myös monia vaihtoehtoja käsitellä yhteystietoja helposti. \n\nTämän hienon ominaisuuden hylkääminen estää näkemästä näitä hyödyllisiä tietoja.";
            fiBundle.proceedDialog = "Jatka";
            fiBundle.keepIt = "Säilytä";
            fiBundle.confirmDisableMessage = "Oletko varma? \nEt pysty näkemään mitään puhelutietoja.";
            fiBundle.spamFeatureDescription = "Tällä hienolla ominaisuudella saat tietoa kaikista soittajista, mikä auttaa välttämään roskapuheluja";
            fiBundle.settings = "Asetukset";
            fiBundle.alwaysShowCallInfo = "Näytä puhelutiedot aina";
            fiBundle.callInfoSettings = "Puhelutietojen asetukset";
            fiBundle.missedCallLabel = "Vastaamaton puhelu";
            fiBundle.missedCallInfoDescription = "Puhelutiedot vastaamattoman puhelun jälkeen sekä useita vaihtoehtoja yhteystietojen käsittelyyn.";
            fiBundle.completedCallLabel = "Lopetettu puhelu";
            fiBundle.completedCallInfoDescription = "Puhelutiedot lopetetun puhelun jälkeen sekä useita vaihtoehtoja yhteystietojen käsittelyyn.";
            fiBundle.noAnswerLabel = "Ei vastausta";
            fiBundle.noAnswerInfoDescription = "Puhelutiedot vastaamattoman puhelun jälkeen sekä useita vaihtoehtoja yhteystietojen käsittelyyn.";
            fiBundle.unknownCaller = "Tuntematon soittaja";
            fiBundle.extras = "Lisätoiminnot";
            fiBundle.showCallInfoForContacts = "Näytä yhteyshenkilöiden puhelutiedot";
            fiBundle.showRemindersInNotifications = "Näytä muistutukset ilmoituksissa";
            fiBundle.other = "Muu";
            fiBundle.deleteDataAndContentAlt = "Poista tietosi & sisältösi";
            fiBundle.customizeAdPersonalization = "Mukautetaanko mainonnan personointi?";
            fiBundle.customizeAdPersonalizationDesc = "Jatkamalla voit mukauttaa personoituja mainoksia koskevat asetuksesi.";
            fiBundle.cancelButton = "Peruuta";
            fiBundle.continueAction = "Jatka";
            fiBundle.about = "Tietoja";
            fiBundle.readTermsAndPrivacy = "Lue käyttö- ja yksityisyysehdot";
            fiBundle.licensesLink = "Lisenssit";
            fiBundle.reportIssues = "Raportoi ongelma";
            fiBundle.emailIssue = "Lähetä sähköposti ongelmasta";
            fiBundle.emailIssueDescription = "Jatkaessasi sinut ohjataan sähköpostiisi, johon liitetään tiedosto.";
            fiBundle.crashDataDescription = "Tiedosto sisältää sovellusongelmaasi liittyvät kaatumistiedot. Kerättyjä tietoja käytetään vain ilmoittamaan meille sovelluksesi kaatumisista, jotta kehittelijämme voivat analysoida virheen syyt ja korjata mahdolliset ongelmat tulevissa päivityksissä. Tiedosto ei yksilöi käyttäjiä mitenkään eikä kerää henkilökohtaisia tietoja, vaan sitä käytetään ainoastaan raportoidun ongelman ratkaisemiseen.";
            fiBundle.crashReportConsent = "Jatkamalla vahvistat antavasi tälle palvelulle rajoittamattomat oikeudet kerätä kaatumisraportin tietoja yllä mainittuihin tarkoituksiin.";
            fiBundle.noTitle = "Ei otsikkoa";
            fiBundle.today = "Tänään";
            fiBundle.tomorrow = "Huomenna";
            fiBundle.messages = "Viestit";
            fiBundle.sendMail = "Lähetä postia";
            fiBundle.calendar = "Kalenteri";
            fiBundle.web = "Verkko";
            fiBundle.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
            fiBundle.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
            fiBundle.appUpdated = "App Updated";
            fiBundle.acceptYes = "Yes - Accept";
            fiBundle.readMoreLink = "Read More";
            // Finnish is stored under "fi" alone, so every Finnish locale maps to this bundle.
            put("fi", fiBundle);

            // These languages are registered as constructed. Hebrew and Indonesian use the keys
            // "iw" and "in", the legacy ISO 639 codes that java.util.Locale has long reported for
            // them. A language value of "he" or "id" finds no entry, and getStrings returns the
            // English bundle.
            put("fr", new FrenchStrings());
            put("iw", new HebrewStrings());
            put("hi", new HindiStrings());
            put("hu", new HungarianStrings());
            put("in", new IndonesianStrings());
            put("it", new ItalianStrings());
            put("ja", new JapaneseStrings());
            put("ko", new KoreanStrings());
            // "nb" is the only Norwegian key. A language value of "no" or "nn" has no entry and
            // falls back to English.
            put("nb", new NorwegianStrings());
            put("nl", new DutchStrings());
            put("pl", new PolishStrings());

            // Brazilian Portuguese is the result for "pt" whenever the country is not "PT", a null
            // country included. The local variable receives no assignments before it is stored.
            StringBundle ptBrBundle = new CallInfoStrings2();
            put("pt-rBR", ptBrBundle);

            // This entry is reached only when the default locale's country is "PT" in any letter
            // case, or when the configured value is literally "pt-rPT".
            put("pt-rPT", new EuropeanPortugueseStrings());
            put("ro", new RomanianStrings());
            put("ru", new RussianStrings());
            put("sk", new SlovakStrings());
            put("sl", new SloveneStringTable());
            put("sv", new SwedishStrings());
            put("th", new ThaiStrings());
            // Filipino is stored under the three-letter code "fil". A language value of "tl" has
            // no entry and resolves to the English bundle.
            put("fil", new TagalogStrings());

            // Turkish goes through a StringBundle local with no assignments, so the stored bundle
            // is exactly what CallAppStrings construction produces.
            StringBundle trBundle = new CallAppStrings();
            put("tr", trBundle);

            put("uk", new UkrainianStrings());
            put("vi", new VietnameseStrings());
            put("ms", new MalayStrings());
            // Both Chinese bundles are reached only through the zh branch of getStrings or through
            // a configured value equal to the full key. Country "TW" picks Traditional Chinese,
            // and every other country, including a null one, picks Simplified Chinese.
            put("zh-rCN", new SimplifiedChineseStrings());
            put("zh-rTW", new TraditionalChineseStrings());
        }
    });

    /**
     * Resolves a bundle in three steps: choose a language value, refine es, pt and zh to a
     * regional key, then look the key up with English as the fallback. The method keeps no cache;
     * each call repeats this short lookup against the same map. Example: with no configured value
     * and a default locale of es_MX, language is "es" and country is "MX". The key becomes
     * "es-rLA", and the SpanishStrings bundle is returned.
     */
    public static StringBundle getStrings(Context context) {
        String language;
        // country starts as null, and only the default-locale branch sets it. When the configs
        // value is used, every regional test below therefore falls to its non-matching branch.
        String country = null;
        // The Configs object is fetched once from the application object for this context.
        // configs.g() is then called twice, once for the null test and once to read the value,
        // both through the same Configs instance.
        Configs configs = CalldoradoApplication.p(context).a;
        // A null value selects the default Locale for both language and country. Any non-null
        // value is used as it stands, even one that is not a key in the map; an unmatched value
        // later falls back to English.
        if (configs.g().p == null) {
            // Locale.getDefault() is read separately for the language and the country. getLanguage
            // returns a lowercase code such as "pt", and getCountry returns an uppercase region
            // code such as "BR".
            language = Locale.getDefault().getLanguage();
            country = Locale.getDefault().getCountry();
        } else {
            // No country is derived from this value. A plain "pt" here therefore always becomes
            // "pt-rBR", "es" becomes "es-rLA" and "zh" becomes "zh-rCN". A value that is already a
            // full key, such as "pt-rPT", matches no case below and is looked up directly.
            language = configs.g().p;
        }
        // Spanish, Portuguese and Chinese pick a regional bundle by country
        switch (language) {
            // A switch on a String compares with equals and throws NullPointerException on a null
            // value. Only the exact lowercase strings "es", "pt" and "zh" enter a case; every
            // other value passes through unchanged. Calling equalsIgnoreCase on the constant
            // handles a null country by returning false, which selects the second branch.
            case "es":
                // Example: a default locale of es_ES gives country "ES" and the key "es-rES".
                // es_AR, es_US or a null country give "es-rLA".
                if ("ES".equalsIgnoreCase(country)) {
                    language = "es-rES";
                } else {
                    language = "es-rLA";
                }
                // Each break keeps control from falling into the next case, which would test the
                // country again and overwrite the regional key just chosen with a Portuguese or
                // Chinese one.
                break;
            case "pt":
                // Example: pt_PT yields "pt-rPT", while pt_BR, pt_AO and a configured "pt" all
                // yield "pt-rBR".
                if ("PT".equalsIgnoreCase(country)) {
                    language = "pt-rPT";
                } else {
                    language = "pt-rBR";
                }
                break;
            case "zh":
                // Example: zh_TW yields "zh-rTW", while zh_CN, zh_HK, zh_SG and a null country all
                // yield "zh-rCN".
                if ("TW".equalsIgnoreCase(country)) {
                    language = "zh-rTW";
                } else {
                    language = "zh-rCN";
                }
                break;
        }

        // This reads the same unmodifiable map that was built during class initialization. Its
        // values are typed as Object because the map is declared with raw types.
        Map strings = CallInfoStrings.bundles;
        // containsKey is checked before get, so an unknown key returns the "en" bundle instead of
        // null. The casts are needed because of the raw Map type. Example: a default locale of
        // he_IL gives "he", which has no entry, so the English bundle is returned. The object
        // returned is the instance stored in the map, not a copy.
        return strings.containsKey(language) ? (StringBundle)strings.get(language) : (StringBundle)strings.get("en");
    }

    /**
     * Abstract base whose public, non-final String fields carry English defaults through field
     * initializers. Each language object above is created from a subclass and may then have these
     * fields overwritten in the map initializer. Writing a field on a bundle returned by
     * getStrings changes that text for every later caller of the same language key. A new text
     * needs a field here with an English default, so that languages that never assign it still
     * show a value.
     */
    public static abstract class StringBundle {
        /**
         * The dark mode texts, searching and the two deletion result messages are among the fields
         * that the Arabic block overwrites after construction. The Czech, Danish and Finnish
         * blocks leave them as constructed.
         */
        public String darkMode = "Dark mode";
        public String darkModeDescription = "Switch between dark and light modes for the call information screen.";
        public String searching = "Searching...";
        public String dataDeletionSucceeded = "Deletion of data succeeded!";
        public String dataDeletionFailed = "Deletion of data failed. Try again later";
        /**
         * The next five messages are assigned in the Arabic, Czech and Finnish blocks but not the
         * Danish one, where the constructed values stay in place.
         */
        public String preferencesUsedMessage = "We have used your app preferences to give you better performance";
        public String twoAppsRunningMessage = "You have two apps running call information. The other app has priority";
        public String settingsUpdatedMessage = "The settings have been updated to give you better performance";
        public String eulaRequiredMessage = "This setting requires acceptance of EULA";
        public String missingPermission = "Missing Permission";
        /**
         * Four ### tokens wrap the two link phrases in pairs. The Czech and Finnish translations
         * keep the same pairing, so the markers appear the same number of times in each language.
         */
        public String acceptPolicyMessage = "Please accept our ###Privacy Policy### and ###End User License Agreement###";
        public String leave = "Leave";
        public String cancel = "Cancel";
        public String thisCall = "This call";
        public String accept = "I accept";
        /**
         * app_name is a literal lowercase token, distinct from the #APP_NAME token used by the
         * setup texts further down. The two must not be swapped when a text is edited.
         */
        public String appUpdatedMessage = "The app_name has been updated – please accept updated Privacy Policy and EULA.";
        public String calendar = "Calendar";
        public String cancelLabel = "Cancel";
        public String duration = "Duration";
        public String messages = "Messages";
        public String noTitle = "No title";
        public String save = "Save";
        public String sendMail = "Send Mail";
        public String today = "Today";
        public String tomorrow = "Tomorrow";
        public String web = "Web";
        public String writePersonalMessage = "Write personal message";
        public String remindMeAbout = "Remind me about";
        /**
         * callStarted and callDuration end at the colon, while callEnded below ends with a colon
         * and a space. Text placed right after these labels inherits that difference.
         */
        public String callStarted = "Call Started:";
        public String callDuration = "Call Duration:";
        public String cantTalkNow = "Sorry, I can't talk right now";
        public String callLaterQuestion = "Can I call you later?";
        public String onMyWay = "I'm on my way";
        public String messageSent = "Message sent";
        public String searchNumber = "Search Number";
        public String recent = "Recent";
        public String createReminder = "Create new reminder";
        public String quoteOfTheDay = "Quote of the day";
        public String privateNumber = "Private number";
        public String callEnded = "Call Ended: ";
        public String incomingCall = "Incoming call";
        public String yourLocation = "Your location";
        public String adPersonalization = "Ad personalization";
        public String settingsCall = "Settings - Call";
        public String missedCall = "Missed call";
        public String completedCall = "Completed call";
        public String noAnswer = "No answer";
        public String identifyCallers = "Identify callers - even the ones not in your contact list.";
        public String version = "Version";
        public String realTimeCallInfo = "Real-time call info";
        public String aftercallRequiresOtherFeature = "Aftercall can only be active with at least one other aftercall feature activated.";
        public String permissionsRequiredMessage = "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?";
        public String overlayPermissionMessage = "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back";
        public String freeAftercall = "Free aftercall";
        public String cantCallNumber = "Can't call this number";
        /**
         * Each hint names a settings entry inside typographic quotation marks. Where a translation
         * above quotes the entry, it uses escaped straight quotes instead, which Java stores as an
         * ordinary double-quote character.
         */
        public String autostartHint    = "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly.";
        public String startupAppsHint   = "One last thing! Please scroll down to this app and enable “Startup apps” in settings, for the app to run perfectly.";
        public String autoLaunchHint    = "One last thing! Please scroll down to this app and enable “Auto Launch” in settings, for the app to run perfectly.";
        public String protectedAppsHint = "One last thing! Please add this app to “Protected apps” in setting, for the app to run perfectly.";
        /**
         * #APP_NAME appears in getMostOutOfApp, setupIncompleteMessage and enableSettingsMessage,
         * and every translation above keeps it in the same spelling.
         */
        public String getMostOutOfApp = "Get the most out of #APP_NAME";
        public String completeSetup = "Complete Setup";
        public String setupIncompleteMessage = "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app.";
        public String activate = "Activate";
        public String enableSettingsMessage = "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings.";
        public String callLogPermissionMessage = "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers.";
        public String callLog = "Call Log";
        public String proceed = "Proceed";
        public String licenses = "Licenses";
        public String addCallerToContacts = "Add caller to your contacts";
        public String goodMorning = "Good morning";
        public String goodAfternoon = "Good afternoon";
        public String goodEvening = "Good evening";
        /**
         * XX:XX and YY:YY are the tokens for the two times, and the Czech, Danish and Finnish
         * values keep both unchanged.
         */
        public String sunTimesMessage = "Today, the sun rises at XX:XX and sets at YY:YY";
        public String summary = "Summary";
        public String lastCall = "Last call";
        public String editContact = "Edit contact";
        public String alternativeBusiness = "Alternative business";
        /**
         * Each of the seven statistics texts carries the lowercase xxx token and ends with a colon
         * followed by one space.
         */
        public String callsWithTodayCount = "Number of calls with xxx today: ";
        public String callsWithWeekCount = "Number of calls with xxx this week: ";
        public String callsWithMonthCount = "Number of calls with xxx this month: ";
        public String minutesWithToday = "Minutes called with xxx today: ";
        public String minutesWithWeek = "Minutes called with xxx this week: ";
        public String minutesWithMonth = "Minutes called with xxx this month: ";
        public String minutesWithTotal = "Minutes called with xxx total: ";
        /**
         * notApprovedMessage and notApprovedDetails are not assigned in any block of the map
         * initializer, so each language shows these English texts unless its own class sets them.
         */
        public String notApprovedMessage    = "App not approved for Calldorado Release";
        public String notApprovedDetails = "This app has not yet been approved for release with Calldorado, please submit an APK on My Calldorado for review. You can still continue to test your app.";
        public String spamCaller = "Spam caller";
        public String spamCallerUpper = "SPAM caller";
        public String searchResult = "Search result";
        public String unknownContact = "Unknown contact";
        public String setReminder = "Set a reminder";
        public String getRidOfAds = "Get rid of ads";
        public String searchOnGoogle = "Search on Google";
        public String warnFriends = "Warn your friends";
        public String unansweredCall = "Unanswered call";
        public String identifyContact = "Identify contact";
        public String enterName = "Enter name";
        /**
         * The ### token ends the default callBack text, and every translation above keeps it. The
         * same three-character token also marks the number inside spamShareMessage.
         */
        public String callBack = "Call back ###";
        public String avoidSpamCalls = "Avoid Spam Calls";
        /**
         * The text has a ### token followed by two \n escapes, and it ends with a colon and a
         * space, so anything appended starts one space after the colon.
         */
        public String spamShareMessage = "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: ";
        public String confirmBlockContact = "Are you sure you want to block this contact?";
        public String undo = "Undo";
        public String numberBlocked = "The number is blocked";
        public String numberUnblocked = "The number is unblocked";
        public String chooseTime = "Pick a time";
        /**
         * The numbers inside these duration labels are display text only; nothing in this file
         * reads them, so changing a label does not change any duration value.
         */
        public String fiveMinutes = "5 minutes";
        public String thirtyMinutes = "30 minutes";
        public String oneHour = "1 hour";
        public String customTime = "Custom time";
        /**
         * These three texts use the typographic apostrophe and the single ellipsis character.
         * cantTalkNow above uses a straight apostrophe, and searchingEllipsis uses three dots. Any
         * comparison against these strings must use the exact characters.
         */
        public String cantTalkCallLater = "Can’t talk right now, I’ll call you later";
        public String cantTalkTextMe = "Can’t talk right now, text me";
        public String onMyWayEllipsis = "On my way…";
        public String customMessage = "Custom message";
        public String sms = "SMS";
        public String dismiss = "Dismiss";
        public String readMore = "Read more";
        public String privateNumberEllipsis = "Private number...";
        public String searchingEllipsis = "Searching...";
        /**
         * noResponse, noAnswer and noAnswerLabel share the text "No answer" but are separate
         * fields, so each can be given its own wording, as the Czech bundle does for
         * noAnswerLabel.
         */
        public String noResponse = "No answer";
        public String saveContact = "Save";
        /**
         * The default has no ##1 token, while the Czech, Danish and Finnish values of this field
         * each end in one.
         */
        public String missedCallNotice = "Missed call";
        public String contactSaved = "Contact saved";
        public String send = "Send";
        public String writeReviewOptional = "Write a review (optional)";
        public String writeReview = "Write a review";
        public String rateCompany = "Rate this company";
        /**
         * The single %s conversion is kept in every translation above. If this text is passed to
         * String.format without an argument, it throws MissingFormatArgumentException.
         */
        public String welcomeMessage = "Welcome to %s";
        public String block = "Block";
        public String helpOthersIdentify = "Help others identify this number";
        /**
         * shareExperience is assigned only in the Arabic block of this file. The Czech, Danish and
         * Finnish bundles keep whatever their construction set.
         */
        public String shareExperience = "Share your experience";
        public String thanksForHelping = "Thanks for helping out!";
        public String submit = "Submit";
        public String goToApp = "Go to app";
        public String overlayPermission = "Overlay Permission";
        public String okay = "Okay";
        /**
         * Among the blocks above, only Arabic assigns cancelDialog, even though cancel,
         * cancelLabel and cancelButton carry the same default word.
         */
        public String cancelDialog = "Cancel";
        public String neverAskAgain = "Never ask again";
        public String callBlocking = "Call Blocking";
        public String manageBlockedNumbers = "Manage blocked numbers";
        public String callHistory = "Call log";
        public String whatToBlock = "What to block";
        public String howToBlock = "How to block";
        public String myBlockedNumbers = "My blocked numbers";
        public String hiddenNumbers = "Hidden numbers";
        public String internationalNumbers = "International numbers";
        public String addManually = "Add manually";
        public String unknownNumberCallers = "Callers that show their numbers as unknown";
        public String differentPrefixCallers = "Callers with a country prefix different from your own number";
        public String myList = "My list";
        public String myContacts = "My contacts";
        public String blockPrefix = "Block prefix";
        /**
         * The prompt ends with a colon so that text can follow it directly, and the translations
         * above end the same way.
         */
        public String blockPrefixPrompt = "Block numbers that start with:";
        public String enterPrefix = "Enter prefix";
        public String blockNumber = "Block number";
        public String enterNumber = "Enter number";
        public String pleaseWait = "Please wait...";
        public String prefix = "Prefix";
        public String manual = "Manual";
        public String contact = "Contact";
        public String filterCountryOrCode = "Filter country name or code";
        /**
         * sendingSms and smsSendFailed are set only in the Arabic block. The failure text ends
         * with "Error: " and a trailing space, so a detail placed right after it is separated by
         * one space.
         */
        public String sendingSms = "Sending sms...";
        public String smsSendFailed = "Failed to send SMS. Error: ";
        public String deleteDataAndContent = "Delete your data & content";
        public String deleteDataWarning = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin.";
        /**
         * The default delete label is in capitals, and the Czech, Danish and Finnish values follow
         * it with SMAZAT, SLET and POISTA.
         */
        public String delete = "DELETE";
        public String callInfoAfterUnknownCall = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String adPersonalizationTitle = "Ad personalization";
        /**
         * The two paragraphs are separated by a \n\n escape, and the translations keep that blank
         * line in the same place.
         */
        public String featureDescription = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information.";
        public String proceedDialog = "Proceed";
        public String keepIt = "Keep it";
        public String confirmDisableMessage = "Are you sure? \nYou will not be able to see any to see any call information.";
        public String spamFeatureDescription = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String settings = "Settings";
        public String alwaysShowCallInfo = "Always show call information";
        public String callInfoSettings = "Call information settings";
        public String missedCallLabel = "Missed call";
        public String missedCallInfoDescription = "Call information after a missed call with multiple options to handle contact information.";
        public String completedCallLabel = "Completed call";
        public String completedCallInfoDescription = "Call information after a call is completed with multiple options to handle contact information.";
        public String noAnswerLabel = "No answer";
        public String noAnswerInfoDescription = "Call information after an unanswered call with multiple options to handle contact information.";
        public String unknownCaller = "Unknown caller";
        public String extras = "Extras";
        public String showCallInfoForContacts = "Show call info for contacts";
        public String showRemindersInNotifications = "Show reminders in notifications";
        public String other = "Other";
        /**
         * deleteDataAndContentAlt has the same default as deleteDataAndContent but is a separate
         * field. The Czech and Finnish blocks give the two fields different wording.
         */
        public String deleteDataAndContentAlt = "Delete your data & content";
        public String customizeAdPersonalization = "Customize Ad Personalization?";
        public String customizeAdPersonalizationDesc = "By continuing you can customize your preferences for personalized ads.";
        public String cancelButton = "Cancel";
        public String continueAction = "Continue";
        public String about = "About";
        public String readTermsAndPrivacy = "Read the usage and privacy terms";
        public String licensesLink = "Licenses";
        public String reportIssues = "Report issues";
        public String emailIssue = "Email issue";
        public String emailIssueDescription = "By continuing you will be guided to your mail, in which a data file will be attached.";
        public String crashDataDescription = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue.";
        public String crashReportConsent = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes.";
        /**
         * appearance, the mute and unmute notices, newFeature, darkModeAvailable and tryIt are
         * assigned only by the Arabic block among the bundles built here.
         */
        public String appearance = "Appearance";
        public String microphoneMuted = "Microphone muted";
        public String microphoneUnmuted = "Microphone unmuted";
        public String ringtoneMuted = "Ringtone muted";
        public String ringtoneUnmuted = "Ringtone unmuted";
        public String newFeature = "New feature";
        public String darkModeAvailable = "Dark mode is now available.";
        public String tryIt = "Try it!";
        /**
         * seeCallInfo and enableCallInfoFuture are also assigned only by Arabic. The other bundles
         * keep these defaults unless their own classes change them.
         */
        public String seeCallInfo = "See call information";
        public String enableCallInfoFuture = "Enable call information for future calls";
        /**
         * These five update texts are overwritten in the Arabic, Czech, Danish and Finnish blocks.
         * For those keys, the values here and whatever construction set are both replaced.
         */
        public String termsUpdateMessage    = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String newFeaturesUpdateMessage  = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";
        public String appUpdated    = "App Updated";
        public String acceptYes = "Yes - Accept";
        /**
         * readMoreLink is a separate field from readMore above; the Czech, Danish and Finnish
         * blocks set readMore, and Czech also gives readMoreLink the same wording.
         */
        public String readMoreLink      = "Read More";
    }

}
