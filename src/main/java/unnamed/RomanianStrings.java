/*
 * Fills a Romanian string bundle: the constructor assigns fixed texts to inherited fields and does
 * nothing else. Several values contain literal marker tokens (###, ##1, xxx, XX:XX, YY:YY,
 * #APP_NAME, app_name), and one holds a %s format specifier; this class replaces none of them.
 * Some fields hold identical text but are assigned separately, so editing one leaves the others as
 * they are.
 */
package unnamed;

/**
 * Declares no fields of its own; every name assigned below comes from the nested StringBundle type
 * of Translations.
 */
public class RomanianStrings extends Translations.StringBundle {

    /**
     * The implicit superclass constructor runs first, so each assignment here overwrites that
     * value field by field, and a field not named here keeps its inherited value.
     */
    public RomanianStrings() {
        // The opening texts say the app's preferences or settings were adjusted for better
        // performance, that another app showing call information takes priority, and that a
        // setting needs the EULA accepted.
        preferencesUsedMessage = "Am folosit preferințele aplicației pentru a-ți oferi o performanță mai bună";
        twoAppsRunningMessage = "Ai două aplicații care rulează informațiile despre apel. Cealaltă aplicație are prioritate";
        settingsUpdatedMessage = "Setările au fost actualizate pentru a-ți oferi o performanță mai bună";
        eulaRequiredMessage = "Această setare necesită acceptarea EULA";
        missingPermission = "Permisiune lipsă";
        leave = "Ieşire";
        cancel = "Anulează";
        // The two ### pairs bracket the names of the privacy policy and the end user licence
        // agreement inside one sentence, built from three pieces joined by +.
        acceptPolicyMessage =
                "Acceptă ###Politica noastră " +
                        "de confidențialitate### și ###Acordul de licență pentru " +
                        "utilizatorul final###";

        callStarted = "Apel început la:";
        callDuration = "Durata apelului:";
        cantTalkNow = "Îmi pare rău, nu pot vorbi acum.";
        callLaterQuestion = "Te pot suna mai târziu?";
        onMyWay = "Sunt pe drum";
        writePersonalMessage = "Scrie un mesaj personal";
        remindMeAbout = "Reamintește-mi de...";
        messageSent = "Mesaj trimis";
        searchNumber = "Caută numărul";
        recent = "Recent";
        createReminder = "Creează memento nou";
        save = "Salvează";
        quoteOfTheDay = "Citatul zilei";
        duration = "Durată";
        privateNumber = "Număr privat";
        callEnded = "Apel încheiat la: ";
        incomingCall = "Apel primit";
        yourLocation = "Locația ta";
        adPersonalization = "Personalizare reclame";
        settingsCall = "Setări - Apel";
        thisCall = "Acest apel";
        accept = "Accept";
        // Uses the lowercase token app_name, unlike the #APP_NAME token in the setup messages
        // further down.
        appUpdatedMessage=
                "app_name a fost actualizat - acceptă politica de confidențialitate și EULA actualizate.";

        realTimeCallInfo = "Informații despre apel în timp real";
        // States that aftercall can be active only when at least one other aftercall feature is
        // enabled.
        aftercallRequiresOtherFeature =
                "Aftercall poate fi activ doar împreună cu cel puțin cu o altă funcție aftercall activată.";

        permissionsRequiredMessage =
                "Pentru a activa funcțiile aftercall, trebuie acordate toate permisiunile. " +
                        "Vrei să modifici setările pentru permisiuni?";

        overlayPermissionMessage =
                "Pentru a putea folosi funcția aftercall, avem nevoie de permisiunea de suprapunere. " +
                        "După activarea permisiunii, apasă pentru a merge înapoi.";

        freeAftercall = "Aftercall gratuit";
        // Three near-identical hints that differ only in the settings entry to switch on:
        // automatic start, quick-start apps and automatic launch. protectedAppsHint instead asks
        // to add the app to the protected apps list.
        autostartHint =
                "Încă ceva! Derulează în jos până la această aplicație și activează Pornire " +
                        "automată din setări pentru ca aplicația să funcționeze perfect.";

        startupAppsHint =
                "Încă ceva! Derulează în jos până la această aplicație și activează Aplicații cu " +
                        "pornire rapidă în setări pentru ca aplicația să funcționeze perfect.";

        autoLaunchHint =
                "Încă ceva! Derulează în jos până la această aplicație și activează Lansare automată " +
                        "din setări pentru ca aplicația să funcționeze perfect.";

        protectedAppsHint =
                "Încă ceva! Adaugă această aplicație la Aplicații protejate în setări pentru " +
                        "ca aceasta să funcționeze perfect.";

        // getMostOutOfApp, setupIncompleteMessage and enableSettingsMessage each contain #APP_NAME
        // once.
        getMostOutOfApp = "Profită la maximum de #APP_NAME";
        completeSetup = "Configurare completă";
        setupIncompleteMessage = "#APP_NAME nu poate identifica și nu te poate proteja de apelanții " +
                "nedoriți dacă nu finalizezi configurarea aplicației.";

        activate = "Activează";
        enableSettingsMessage = "#APP_NAME nu poate identifica și nu te poate proteja de apelanții " +
                "nedoriți dacă nu activezi setările.";

        callLogPermissionMessage = "Acordând această permisiune, aplicația va avea acces la " +
                "Jurnalul de apeluri al telefonului tău pentru identificarea numerelor.";

        callLog = "Jurnalul de apeluri";
        proceed = "Continuă";
        goodMorning = "Bună dimineața";
        goodAfternoon = "Bună ziua";
        goodEvening = "Bună seara";
        addCallerToContacts = "Adaugă apelantul la contacte";
        // XX:XX sits after the word for sunrise and YY:YY after the word for sunset.
        sunTimesMessage = "Azi, soarele răsare la XX:XX și apune la YY:YY";
        summary = "Rezumat";
        lastCall = "Ultimul apel";
        editContact = "Editare contact";
        alternativeBusiness = "Afacere alternativă";

        // Warns that continuing deletes all app data and content and that consent is needed to
        // keep using the app.
        deleteDataAndContent = "Șterge datele și conținutul";
        deleteDataWarning =
                "Sunțeti sigur? Dacă veți continua, toate datele si conținutul aplicației vor fi șterse. Nu vom mai " +
                        "putea să vă oferim serviciile noastre, pentru a continua să folosiți aplicația trebuie " +
                        "să vă oferiți consimțământul.";
        // delete is fully upper case, as is submit further down.
        delete = "ȘTERGE";
        licenses = "Licențe";

        // Each of these seven texts has the token xxx after "cu" (with) and ends in a colon
        // followed by a trailing space.
        callsWithTodayCount = "Numărul de apeluri cu xxx astăzi: ";
        callsWithWeekCount = "Numărul de apeluri cu xxx săptămâna aceasta: ";
        callsWithMonthCount = "Numărul de apeluri cu xxx luna aceasta: ";
        minutesWithToday = "Minute apelate cu xxx astăzi: ";
        minutesWithWeek = "Minute apelate cu xxx săptămâna aceasta: ";
        minutesWithMonth = "Minute apelate cu xxx luna aceasta: ";
        minutesWithTotal = "Minute apelate cu xxx în total: ";

        // spamCallerUpper writes SPAM in capitals; spamCaller does not.
        spamCallerUpper = "Apelant SPAM";
        spamCaller = "Apelant spam";
        searchResult = "Rezultat de căutare";
        unknownContact = "Contact necunoscut";
        setReminder = "Setare memento";
        getRidOfAds = "Renunțați la reclame";
        searchOnGoogle = "Căutare cu Google";
        warnFriends = "Avertizați prietenii";
        unansweredCall = "Apel nepreluat";
        identifyContact = "Identificare contact";
        enterName = "Introducere nume";
        cancelLabel = "Anulare";
        // callBack ends with the ### token after the words for call back.
        callBack = "Sunați înapoi ###";
        avoidSpamCalls = "Evitați apelurile spam";
        // ### follows "from this number:", a blank line comes from the \n\n piece, and the text
        // ends in ": " after the invitation to download the caller ID app.
        spamShareMessage =
                "Bună ziua, doresc să vă anunț că primesc apeluri spam de la acest număr: ### " +
                        "\n\n" +
                        "" +
                        "Dacă vrei să primești alerte spam, " +
                        "descarcă această aplicație cu ID apelant: ";

        // undo has the same text as cancelLabel and cancelAdDialog, while cancel uses a different
        // verb form.
        undo = "Anulare";
        numberBlocked = "Numărul este blocat";
        numberUnblocked = "Numărul este deblocat";
        pickTime = "Alegeți o oră";
        // Reminder delay choices: 5 minutes, 30 minutes, 1 hour and a custom time.
        fiveMinutes = "5 minute";
        thirtyMinutes = "30 minute";
        oneHour = "1 oră";
        customTime = "Timp personalizat";
        // onMyWayEllipsis reads "About to ...", which is worded differently from onMyWay above.
        cantTalkCallLater = "Nu pot vorbi acum, te sun mai târziu";
        cantTalkTextMe = "Nu pot vorbi acum, trimite-mi mesaj text";
        onMyWayEllipsis = "Pe punctul de a ...";
        customMessage = "Mesaj personalizat";
        sms = "SMS";
        dismiss = "Renunță";
        readMore = "Citește mai mult";
        confirmBlockContact = "Ești sigur că vrei să blochezi acest contact?";
        privateNumberEllipsis = "Număr privat...";
        searchingEllipsis = "Se caută...";
        // noResponse and noAnswer hold the same text; noAnswerLabel further down uses a different
        // word.
        noResponse = "Niciun răspuns";
        saveContact = "Salvare";
        // ##1 appears only here in the bundle, directly after the missed-call label and colon.
        missedCallNotice = "Apel ratat la: ##1";
        contactSaved = "Contact salvat";
        send = "Trimitere";
        writeReviewOptional = "Scrieţi o recenzie (opţional)";
        writeReview = "Scrieţi o recenzie";
        rateCompany = "Evaluaţi această companie";
        missedCall = "Apel ratat";
        completedCall = "Apel încheiat";
        noAnswer = "Niciun răspuns";
        identifyCallers = "Identificați apelanții - chiar și cei care nu sunt în lista dvs. de contacte.";
        version = "Versiune";
        // welcomeMessage is the only value with a %s specifier; if it is passed through
        // String.format, a literal percent sign added to it must be written as %%.
        welcomeMessage = "Bun venit la %s";
        goToApp = "Salt la aplicație";
        block = "Blocare";
        helpOthersIdentify = "Ajutaţi-i pe ceilalţi să identifice acest număr";
        thanksForHelping = "Vă mulţumim pentru ajutor!";
        submit = "SALVARE";
        okay = "Ok";
        overlayPermission = "Permisiune suprapunere";
        neverAskAgain = "Nu mai întreba";

        // Call blocking texts: sections for what and how to block, the blocked-number list, and
        // the three ways to add one (prefix, manual, contact).
        callBlocking = "Blocare apeluri";
        manageBlockedNumbers = "Gestionare numere blocate";
        callHistory = "Istoric apeluri";
        whatToBlock = "Ce se blochează";
        howToBlock = "Cum se blochează";
        myBlockedNumbers = "Numerele mele blocate";
        hiddenNumbers = "Numere ascunse";
        internationalNumbers = "Numere internaționale";
        addManually = "Adăugare manuală";
        // These describe blocking hidden numbers (callers shown as unknown) and international
        // numbers (callers whose country prefix differs from the user's own).
        unknownNumberCallers = "Apelanți care își afișează numerele ca necunoscute";
        differentPrefixCallers = "Apelanți cu un prefix de țară diferit de propriul număr";
        myList = "Lista mea";
        myContacts = "Contactele mele";
        blockPrefix = "Blocare prefix";
        blockPrefixPrompt = "Blochează numerele care încep cu:";
        enterPrefix = "Introdu prefixul";
        filterCountryOrCode = "Filtrare în funcție de țară sau număr";
        blockNumber = "Blochează număr";
        enterNumber = "Introdu numărul";
        pleaseWait = "Așteptați...";
        prefix = "Prefix";
        manual = "Manual";
        contact = "Contact";

        callInfoAfterUnknownCall =
                "Informații despre apel după un apel de la un număr care nu se află în lista " +
                        "ta de contacte, cu mai multe opțiuni de gestionare a informațiilor " +
                        "de contact";

        // adPersonalizationTitle repeats the text of adPersonalization.
        adPersonalizationTitle = "Personalizare reclame";

        // Two paragraphs separated by \n\n: the feature's benefit first, then what ignoring it
        // loses.
        featureDescription =
                "Această funcție excelentă îți va arăta informații despre un apelant care nu se " +
                        "află în lista ta de contacte. De asemenea, vei avea multe opțiuni pentru " +
                        "a gestiona cu ușurință informațiile de contact.\n\n" +
                        "Ignorarea acestei funcții excelente te va împiedica să vezi aceste informații" +
                        " utile.";

        // proceedDialog repeats proceed; confirmDisableMessage starts a new line after its
        // question with \n.
        proceedDialog = "Continuă";
        keepIt = "Păstrează";
        confirmDisableMessage = "Ești sigur? \nNu vei putea să vezi informații legate de apel.";

        spamFeatureDescription =
                "Această funcție excelentă îți dă informații despre oricine sună și te ajută să " +
                        "eviți apelanții nedoriți";

        settings = "Setări";
        alwaysShowCallInfo = "Afișează întotdeauna informațiile despre apel";
        callInfoSettings = "Setări informații apel";
        missedCallLabel = "Apel ratat";
        // The missed, completed and no-answer descriptions share the frame "call information after
        // ..., with several options for managing contact information". missedCallLabel and
        // completedCallLabel repeat missedCall and completedCall.
        missedCallInfoDescription =
                "Informații despre apel după un apel ratat, cu mai multe opțiuni de gestionare" +
                        " a informațiilor de contact.";

        completedCallLabel = "Apel încheiat";

        completedCallInfoDescription =
                "Informații despre apel după încheierea unui apel, cu mai multe opțiuni de " +
                        "gestionare a informațiilor de contact.";

        noAnswerLabel = "Nepreluat";
        noAnswerInfoDescription =
                "Informații despre apel după un apel nepreluat, cu mai multe opțiuni de " +
                        "gestionare a informațiilor de contact.";

        // Extra settings texts: unknown caller, show call info for contacts, reminders in
        // notifications, other, and a second wording for deleting data and content.
        unknownCaller = "Apelant necunoscut";
        extras = "Suplimentare";
        showCallInfoForContacts = "Afișează informațiile despre apel pentru contacte";
        showRemindersInNotifications = "Afișează mementouri în notificări";
        other = "Alta";
        deleteDataAndContentAlt = "Șterge-ți datele și conținutul";
        // customizeAdPersonalization is a question ending in ?, followed by its description and
        // cancel and continue texts.
        customizeAdPersonalization = "Modifici personalizarea reclamelor?";

        customizeAdPersonalizationDesc =
                "Dacă vei continua, îți vei putea modifica preferințele pentru reclame personalizate.";

        cancelAdDialog = "Anulare";
        continueAction = "Continuare";
        // About section texts; licensesLink repeats the text of licenses.
        about = "Despre";
        readTermsAndPrivacy = "Citește condițiile de utilizare și politica de confidențialitate";
        licensesLink = "Licențe";
        reportIssues = "Raportează o problemă";
        emailIssue = "Problemă cu e-mailul";
        // Says that continuing opens the user's email with a data file attached.
        emailIssueDescription = "Dacă vei continua, vei fi condus la e-mailul tău, " +
                "unde va fi atașat un fișier de date.";

        // Six joined pieces stating that the file holds only fatal-error data, is used to fix the
        // reported problem, and identifies no user.
        crashDataDescription =
                "Fișierul conține date despre erorile fatale, legate de problema din aplicația ta." +
                        " Datele colectate sunt folosite numai pentru a ne informa cu privire la erorile " +
                        "fatale din aplicația ta pentru ca dezvoltatorii noștri să analizeze motivele " +
                        "erorii și să remedieze orice probleme în actualizările viitoare. Fișierul " +
                        "nu identifică în niciun fel utilizatorii, nici nu colectează informații cu " +
                        "caracter personal și va fi folosit numai pentru a rezolva problema raportată.";

        // A consent sentence that refers back to the crash-data description above.
        crashReportConsent =
                "Continuând, confirmi că ești de acord ca acest serviciu să aibă drepturi " +
                        "nelimitate de a colecta date de raportare a erorilor fatale în scopurile " +
                        "menționate mai sus.";

        // Short labels: no title, today, tomorrow, messages, send email, calendar and web.
        noTitle = "Fără titlu";
        today = "Astăzi";
        tomorrow = "Mâine";
        messages = "Mesaje";
        sendMail = "Trimite e-mail";
        calendar = "Calendar";
        web = "Web";

        // termsUpdateMessage asks the user to read and accept the latest terms;
        // newFeaturesUpdateMessage announces cards added to the after-call screen.
        termsUpdateMessage =
                "Dear valued user. The app has recently been updated, and as we want to continue " +
                        "to serve you with a safe and useful product, we encourage you to read the " +
                        "most recent terms and conditions. Do you accept these conditions";

        newFeaturesUpdateMessage =
                "Dear valued user. The app has recently been updated, with some added features " +
                        "like news and weather cards on this after-call screen.";

        // appUpdated, acceptYes and readMoreLink are short title and button-style labels.
        appUpdated = "App Updated";
        acceptYes = "Yes - Accept";
        readMoreLink ="Read More";
    }
}
