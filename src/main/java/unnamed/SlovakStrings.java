/*
 * Fills a Slovak string bundle. The constructor assigns one text to each message field inherited
 * from Localization.StringBundle, covering consent and EULA prompts, after-call screens, call
 * blocking, quick replies, reminders, settings and crash reporting. No logic runs: callers build
 * the class and read the fields. Several texts carry placeholder tokens (###, ##1, xxx, #APP_NAME,
 * app_name, %s, XX:XXx, YY:YY) that stay literal here, so any substitution happens wherever the
 * fields are read. The last five fields hold English text, not Slovak.
 */
package unnamed;

public class SlovakStrings extends Localization.StringBundle {
    public SlovakStrings() {
        // The first three texts say the app changed preferences or settings for better
        // performance. The second one warns that call info is running in two apps and the second
        // app takes priority.
        preferencesUsedMessage = "Použili sme vaše preferencie aplikácie, aby sme vám poskytli lepší výkon";
        twoAppsRunningMessage = "V dvoch aplikáciách máte spustené Informácie o hovore. Prioritu má druhá aplikácia";
        settingsUpdatedMessage = "Aktualizovali sme nastavenia, aby sme vám poskytli lepší výkon";
        eulaRequiredMessage = "Toto nastavenie vyžaduje akceptovanie zmluvy EULA";
        missingPermission = "Chýbajúce povolenie";
        leave = "Odísť";
        cancel = "Zrušiť";
        // Holds two spans, each fenced by a pair of ### markers: the privacy-policy phrase and the
        // end-user licence agreement phrase. A reader of this field can split on ### to find the
        // two spans, which lie at the odd positions.
        acceptPolicyMessage = "Vyjadrite súhlas s ###pravidlami ochrany osobných údajov### a ###licenčnou zmluvou s koncovým používateľom###";
        thisCall = "Tento hovor";
        callStarted = "Hovor začal:";
        callDuration = "Trvanie hovoru:";
        cantTalkNow = "Ľutujem, teraz nemôžem hovoriť";
        callLaterQuestion = "Môžem zavolať neskôr?";
        onMyWay = "Som na ceste";
        writePersonalMessage = "Napíš súkromnú správu";
        remindMeAbout = "Pripomeň mi…";
        messageSent = "Správa odoslaná";
        searchNumber = "Vyhľadať číslo";
        recent = "Nedávne";
        createReminder = "Vytvoriť nové pripomenutie";
        save = "Uložiť";
        quoteOfTheDay = "Citát dňa";
        duration = "Trvanie";
        privateNumber = "Súkromné číslo";
        // The trailing space after the colon is part of the value, so text joined onto it needs no
        // separator. callStarged and callDuration instead end at the colon with no space.
        callEnded = "Hovor ukončený: ";
        incomingCall = "Prichádzajúci hovor";
        yourLocation = "Vaša lokalita";
        adPersonalization = "Prispôsobenie reklamy";
        callSettingsTitle = "Nastavenia – hovor";
        accept = "Prijímam";
        // Contains the literal token app_name in lower case. This differs from the #APP_NAME token
        // used further down, so the two are not interchangeable in any replacement step.
        appUpdatedMessage = "Aplikácia app_name bola aktualizovaná. Prijmite aktualizované pravidlá ochrany súkromia a zmluvu EULA.";
        realTimeCallInfo = "Informácie o hovore v reálnom čase";
        aftercallRequiresOtherFeature = "Možnosti po hovore sa dajú aktivovať len vtedy, ak je aktivovaná najmenej jedna ďalšia funkcia možností po hovore.";
        permissionsRequiredMessage = "Ak chcete zapnúť funkcie možností po hovore, treba udeliť všetky povolenia. Chcete zmeniť nastavenia povolení?";
        overlayPermissionMessage = "Ak chcete používať bezplatnú funkciu možností po hovore, potrebujeme povolenie na prekrytie. Po udelení povolenia jednoducho stlačte šípku späť";
        freeAftercall = "Bezplatné možnosti po hovore";
        // This text and the next two are identical apart from the quoted name of the vendor's
        // autostart setting, which is escaped with \" inside the Java literal. The fourth hint,
        // protectedAppsHint, uses the Slovak „ and “ quotation marks, so it needs no escaping.
        autostartHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatický štart\", aby aplikácia bežala bezchybne.";
        startupAppsHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Startup apps\", aby aplikácia bežala bezchybne.";
        autoLaunchHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatické spustenie\", aby aplikácia bežala bezchybne.";
        protectedAppsHint = "Jedna posledná vec! Ak chcete, aby aplikácia fungovala bezchybne, pridajte si ju v nastaveniach medzi „chránené aplikácie“.";
        // Both this text and setupIncompleteMessage and enableSettingsMessage start or contain the
        // #APP_NAME token, with the hash kept as part of the token.
        getMostOutOfApp = "Využite aplikáciu #APP_NAME naplno";
        completeSetup = "Dokončiť nastavenie";
        setupIncompleteMessage = "#APP_NAME nedokáže identifikovať nežiadaných volajúcich a chrániť vás pred nimi, ak nedokončíte nastavenie aplikácie.";
        activate = "Aktivovať";
        enableSettingsMessage = "#APP_NAME nedokáže identifikovať nežiadaných volajúcich a chrániť vás pred nimi, ak neaktivujete nastavenia.";
        callLogPermissionMessage = "Udelením tohto povolenia získa aplikácia prístup k Zoznamu hovorov a bude môcť identifikovať čísla.";
        callLog = "Zoznamu hovorov";
        proceed = "Pokračovať";
        // Three greetings: morning, afternoon and evening. Whichever part of the program picks one
        // by time of day does so outside this class.
        goodMorning = "Dobré ráno";
        goodAfternoon = "Dobré poobedie";
        goodEvening = "Dobrý večer";
        addCallerToContacts = "Pridať volajúceho medzi kontakty";
        // Says the sun rises at XX:XXx and sets at YY:YY today. The sunrise token has one more
        // trailing character than the sunset token, so a plain replacement has to match each token
        // exactly as written.
        sunTimesMessage = "Dnes slnko vychádza o XX:XXx a zapadá o YY:YY";
        summary = "Zhrnutie";
        lastCall = "Posledný hovor";
        editContact = "Upraviť kontakt";
        alternativeBusiness = "Alternatívna firma";
        deleteDataAndContent = "Odstrániť vaše údaje a obsah";
        // A long warning that deleting all data ends the service until consent is given again. It
        // pairs with the upper-case button label in the delete field.
        deleteDataWarning = "Naozaj? Ak budete pokračovať, všetky údaje a obsah budú odstránené. Už vám viac nedokážeme poskytovať naše služby. Aby ste mohli ďalej používať aplikáciu, budete musieť poskytnú súhlas.";
        delete = "VYMAZAŤ";
        licenses = "Licencie";
        // Seven counters follow, for calls or minutes today, this week, this month and in total.
        // Each puts xxx where the contact goes and ends with ": " so a number can be appended
        // directly.
        callsWithTodayCount = "Počet hovorov s xxx dnes: ";
        callsWithWeekCount = "Počet hovorov s xxx tento týždeň: ";
        callsWithMonthCount = "Počet hovorov s xxx tento mesiac: ";
        minutesWithToday = "Volaných minút s xxx dnes: ";
        minutesWithWeek = "Volaných minút s xxx tento týždeň: ";
        minutesWithMonth = "Volaných minút s xxx tento mesiac: ";
        minutesWithTotal = "Volaných minút s xxx spolu: ";
        // Both fields hold the same text, so changing one translation does not change the other.
        spamCallerUpper = "Nežiadaný volajúci";
        spamCaller = "Nežiadaný volajúci";
        searchResult = "Výsledok vyhľadávania";
        unknownContact = "Neznámy kontakt";
        setReminder = "Nastaviť pripomienku";
        getRidOfAds = "Zbavte sa reklám";
        searchOnGoogle = "Vyhľadať na Googli";
        warnFriends = "Upozornite priateľov";
        unansweredCall = "Hovor nebol prijatý";
        identifyContact = "Identifikovat kontakt";
        enterName = "Zadať meno";
        overlayPermission = "Zrušiť";
        // Means "call back ###": one ### marker at the end, not a pair as in acceptPolicyMessage.
        callBack = "Zavolajte späť ###";
        avoidSpamCalls = "Vyhnúť sa nežiadaným hovorom";
        // A spam warning to share with friends. The ### marker stands for the number, \n\n opens a
        // blank line, and the closing ": " leaves the text ready for whatever is joined after it.
        spamShareMessage = "Ahoj, len ťa chcem informovať, že z tohto čísla dostávam nevyžiadané hovory: ### \n\nAk chcete dostávať upozornenia na spam, stiahnite si túto aplikáciu s identifikáciou volajúceho: ";
        backLabel = "Späť";
        numberBlocked = "Číslo je zablokované";
        numberUnblocked = "Číslo je odblokované";
        pickTime = "Vybrať čas";
        // The amounts 5, 30 and 1 are baked into the display text, so these labels carry no
        // numeric value that code could read.
        fiveMinutes = "5 minút";
        thirtyMinutes = "30 minút";
        oneHour = "1 hodina";
        customTime = "Vlastný čas";
        cantTalkCallLater = "Momentálne nemôžem hovoriť, zavolám neskôr";
        cantTalkTextMe = "Teraz nemôžem hovoriť, pošli mi správu";
        onMyWayEllipsis = "Som na ceste…";
        customMessage = "Vlastná správa";
        sms = "SMS";
        dismiss = "Zmazať";
        readMore = "Čítať ďalej";
        confirmBlockContact = "Skutočne chcete blokovať tento kontakt?";
        // Uses three ASCII dots, while remindMeAbout, onMyWayEllipsis and pleaseWait use the
        // single ellipsis character; the widths of the two can differ.
        privateNumberEllipsis = "Súkromné číslo...";
        searchingEllipsis = "Vyhľadáva sa...";
        noResponse = "Bez odpovede";
        saveContact = "Uložiť";
        // Means "missed call at ##1", with ##1 standing for the time. It uses a different token
        // style from the ### markers.
        missedCallNotice = "Zmeškaný hovor o: ##1";
        contactSaved = "Kontakt uložený";
        send = "Odoslať";
        writeReviewOptional = "Napísať recenziu (nepovinné)";
        writeReview = "Napísať recenziu";
        rateCompany = "Ohodnotiť túto spoločnosť";
        missedCall = "Zmeškaný hovor";
        completedCall = "Dokončený hovor";
        noAnswer = "Bez odpovede";
        identifyCallers = "Identifikácia volajúcich - dokonca aj tých, ktorých nemáte v zozname kontaktov.";
        version = "Verzia";
        // Holds one %s specifier, so String.format with one argument fills in the welcome name. A
        // stray % added here would make that call throw.
        welcomeMessage = "Vitajte v službe %s";
        callStartedGoToApp = "Prejsť do aplikácie";
        block = "Blokovať";
        helpOthersIdentify = "Pomôžte ostatným identifikovať toto číslo";
        thanksForHelping = "Ďakujeme za pomoc!";
        saveUppercase = "ULOŽIŤ";
        okay = "OK";
        overlayPermissionLabel = "Povolenie na prekrytie";
        neverAskAgain = "Nikdy sa ma znova nepýtať";
        callBlocking = "Blokovanie hovorov";
        manageBlockedNumbers = "Spravovať blokované čísla";
        callHistory = "Denník hovorov";
        whatToBlock = "Čo blokovať";
        howToBlock = "Ako blokovať";
        myBlockedNumbers = "Moje blokované čísla";
        hiddenNumbers = "Skryté čísla";
        internationalNumbers = "Medzinárodné čísla";
        addManually = "Pridať manuálne";
        unknownNumberCallers = "Volajúci, ktorých čísla sa zobrazujú ako neznáme";
        differentPrefixCallers = "Volajúci s predvoľbou krajiny odlišnou od vášho vlastného čísla";
        myList = "Môj zoznam";
        myContacts = "Moje kontakty";
        blockPrefix = "Blokovať predvoľbu";
        blockPrefixPrompt = "Blokovať čísla, ktoré začínajú na:";
        enterPrefix = "Zadajte predvoľbu";
        filterCountryOrCode = "Filtrovať krajinu alebo číslo";
        blockNumber = "Blokovať číslo";
        enterNumber = "Zadajte číslo";
        pleaseWait = "Čakajte, prosím…";
        prefix = "Predvoľba";
        manual = "Manuálne";
        contact = "Kontakt";
        callInfoAfterUnknownCall = "Informácie o hovoroch po telefonáte z čísla, ktoré nie je vo vašom zozname kontaktov, s viacerými možnosťami spracovania kontaktných informácií";
        adPersonalizationTitle = "Prispôsobenie reklamy";
        // The \n\n splits the description of the after-call feature from the sentence saying that
        // turning it off hides this information. confirmDisableMessage uses a single \n for its
        // break.
        featureDescription = "Táto vynikajúca funkcia vám ukáže informácie o volajúcom, ktorý nie je vo vašom zozname kontaktov. Budete tiež mať veľa možností, ako ľahko spracovať kontaktné informácie. \n\nZrušenie tejto skvelej funkcie vám zabráni vidieť tieto užitočné informácie.";
        proceedDialog = "Pokračovať";
        keepIt = "Nechajte si to";
        confirmDisableMessage = "Ste si istý? \nNebudete vidieť žiadne informácie o hovoroch.";
        spamFeatureDescription = "Táto vynikajúca funkcia vám poskytuje informácie o komkoľvek, kto volá, a pomáha vám vyhnúť sa spamujúcim hovorom";
        settings = "Nastavenia";
        alwaysShowCallInfo = "Vždy zobrazovať informácie o hovore";
        callInfoSettings = "Nastavenia informácií o hovoroch";
        missedCallLabel = "Zmeškaný hovor";
        missedCallInfoDescription = "Informácie o hovoroch po zmeškanom hovore s viacerými možnosťami spracovania kontaktných informácií.";
        completedCallLabel = "Dokončený hovor";
        completedCallInfoDescription = "Informácie o hovoroch po dokončení hovoru s viacerými možnosťami spracovania kontaktných informácií..";
        noAnswerLabel = "Žiadna odpoveď";
        noAnswerInfoDescription = "Informácie o hovoroch po neprijatí hovoru s viacerými možnosťami spracovania kontaktných informácií.";
        unknownCaller = "Neznámy volajúci";
        extras = "Prídavky";
        showCallInfoForContacts = "Zobraziť informácie o hovoroch pre kontakty";
        showRemindersInNotifications = "Zobraziť pripomenutia v upozorneniach";
        other = "Iné";
        deleteDataAndContentAlt = "Odstráňte svoje údaje a obsah";
        customizeAdPersonalization = "Upraviť prispôsobenie reklamy?";
        customizeAdPersonalizationDesc = "Pokračovaním si môžete prispôsobiť svoje preferencie personalizovaných reklám.";
        cancelAdDialog = "Zrušiť";
        continueAction = "Pokračovať";
        about = "Informácie o";
        readTermsAndPrivacy = "Prečítajte si podmienky používania a ochrany osobných údajov";
        licensesLink = "Licencie";
        reportIssues = "Nahlásiť problém";
        emailIssue = "Nahlásiť problém cez e-mail";
        emailIssueDescription = "Pokračovaním sa dostanete k svojej pošte, v ktorej bude priložený dátový súbor.";
        // Explains that the attached file holds only crash data about the app's problem,
        // identifies no user and is used only to fix the reported issue. crashReportConsent
        // follows as the agreement sentence.
        crashDataDescription = "Súbor obsahuje údaje o zlyhaní týkajúce sa problému vo vašej aplikácii. Zhromaždené údaje sa používajú iba na informovanie o zlyhaniach vašej aplikácie, aby naši vývojári mohli analyzovať príčiny chyby a opraviť všetky problémy v budúcich aktualizáciách. Súbor žiadnym spôsobom neidentifikuje používateľov ani nezhromažďuje žiadne osobné údaje a použije sa iba na vyriešenie nahláseného problému.";
        crashReportConsent = "Pokračovaním potvrdzujete, že súhlasíte s tým, aby táto služba mala neobmedzené práva na zhromažďovanie údajov hlásenia o zlyhaní na vyššie uvedené účely.";
        unnamed = "Bez názvu";
        today = "Dnes";
        tomorrow = "Zajtra";
        messages = "Správa";
        sendMail = "Poslať poštu";
        calendar = "Kalendár";
        web = "Stránka";
        // These five fields are in English in this bundle: the terms-update prompt, the
        // new-features notice, its title, the accept button and the read-more link.
        termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        appUpdated = "App Updated";
        acceptYes = "Yes - Accept";
        readMoreLink = "Read More";
    }
}
