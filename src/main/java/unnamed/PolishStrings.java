/*
 * Fills the text fields inherited from StringTable with Polish user-interface wording, all inside
 * the constructor, so an instance is complete once built and callers only read its fields. Several
 * values carry markers such as ###, #APP_NAME, app_name, xxx, ##1 or %s inside the sentence, where
 * other text belongs. Edits to the wording should leave these markers as they are.
 */
package unnamed;

import localization.StringTable;

public class PolishStrings extends StringTable {
    /**
     * Every statement is a plain assignment with no condition, so construction always sets the
     * same values whatever the order.
     */
    public PolishStrings() {
        this.preferencesUsedMessage = "Użyliśmy Twoich preferencji co do aplikacji, by zapewnić Ci wygodniejsze korzystanie z niej";
        this.twoAppsRunningMessage = "Masz dwie aplikacje obsługujące informacje o połączeniach. Ta druga aplikacja ma priorytet";
        this.settingsUpdatedMessage = "Te ustawienia zostały zaktualizowane, by zapewnić Ci wygodniejsze korzystanie z aplikacji";
        this.eulaRequiredMessage = "To ustawienie wymaga zaakceptowania umowy pomiędzy licencjodawcą a użytkownikiem końcowym";
        this.missingPermission = "Brak uprawnień";
        this.leave = "Wyjdź";
        this.cancel = "Anuluj";
        // The four ### markers form two pairs, one around each document name, the privacy policy
        // first and then the licence agreement; a rewording must keep each name inside its own
        // pair.
        this.acceptPolicyMessage = "Zaakceptuj nasze ###Zasady ochrony prywatności### i ###Umowę licencyjną EULA###";
        this.thisCall = "To połączenie";
        // This value and the next end in a bare colon, while callEnded further down keeps a space
        // after its colon, so text placed after them differs in spacing.
        this.callStarted = "Rozmowa rozpoczęta:";
        this.callDuration = "Czas trwania rozmowy:";
        this.cantTalkNow = "Przepraszam, nie mogę teraz rozmawiać";
        this.callLaterQuestion = "Czy mogę zadzwonić do Ciebie później?";
        this.onMyWay = "Jestem w drodze";
        this.writePersonalMessage = "Napisz osobistą wiadomość";
        this.remindMeAbout = "Przypomnij mi o...";
        this.messageSent = "Wiadomość wysłana";
        this.searchNumber = "Szukaj numeru";
        this.recent = "Ostatnie";
        this.createReminder = "Utwórz nowe przypomnienie";
        this.save = "Zachowaj";
        this.quoteOfTheDay = "Cytat dnia";
        this.duration = "Długość";
        this.privateNumber = "Numer prywatny";
        this.callEnded = "Rozmowa zakończona: ";
        this.incomingCall = "Połączenie przychodzące";
        this.yourLocation = "Twoja lokalizacja";
        this.adPersonalization = "Personalizacja reklam";
        this.callInfoSettingsTitle = "Ustawienia - Połączenie";
        this.accept = "Akceptuję";
        // Uses the lowercase token app_name, not the #APP_NAME form found in later messages; the
        // two spellings are distinct markers.
        this.appUpdatedMessage = "Aplikacja app_name została zaktualizowana. Zaakceptuj naszą politykę prywatności i umowę licencyjną użytkownika końcowego.";
        this.realTimeCallInfo = "Informacja o połączeniu w czasie rzeczywistym";
        this.aftercallRequiresOtherFeature = "Funkcję Aftercall można aktywować wyłącznie gdy jest aktywna przynajmniej jedna opcja aftercall.";
        this.permissionsRequiredMessage = "Aby uruchomić funkcje aftercall należy przyznać wszystkie pozwolenia. Czy chcesz teraz zmienić ustawienia pozwoleń?";
        // The Polish „…” quotes around the back-button word need no escaping in a Java literal,
        // unlike the \" pairs in the hints that follow.
        this.overlayPermissionMessage = "Aby móc korzystać z darmowej funkcji aftercall, wymagane jest zezwolenie na rysowanie na innych aplikacjach. Po włączeniu uprawnienia naciśnij przycisk „wstecz”";
        this.freeAftercall = "Darmowa funkcja Aftercall";
        // The three hints starting here share their opening and closing sentence and differ only
        // in the quoted settings entry; adjacent literals joined by + form one compile-time
        // constant, so splitting them costs nothing at run time.
        this.autostartHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję "
                + "\"Autostart\" dla tej aplikacji, by mogła działać jak należy.";
        this.startupAppsHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję "
                + "\"Aplikacje startowe\" dla tej aplikacji, by mogła działać jak należy.";
        this.autoLaunchHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję "
                + "\"Automatyczne uruchamianie\" dla tej aplikacji, by mogła działać jak należy.";
        // Joined from three literals; the first two end in a space, which keeps the words apart
        // after the join.
        this.protectedAppsHint = "Jeszcze jedno! Doskonałe funkcjonowanie aplikacji "
                + "zapewni dodanie tej aplikacji w Ustawieniach do "
                + "„Chronionych aplikacji”.";
        // #APP_NAME also opens both of the setup messages that follow.
        this.getMostOutOfApp = "Korzystaj z #APP_NAME w pełni";
        this.completeSetup = "Ukończ konfigurację";
        this.setupIncompleteMessage = "#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie dokończysz konfigurowania aplikacji.";
        this.activate = "Aktywuj";
        this.enableSettingsMessage = "#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie aktywujesz ustawień.";
        this.callLogPermissionMessage = "Zezwalając na ten dostęp umożliwiasz aplikacji dostęp do Rejestru połączeń telefonu w celu identyfikowania numerów.";
        this.callLog = "Rejestru połączeń";
        this.proceed = "Dalej";
        // Polish uses one greeting for both morning and afternoon, so this value and the next are
        // equal.
        this.goodMorning = "Dzień dobry";
        this.goodAfternoon = "Dzień dobry";
        this.goodEvening = "Dobry wieczór";
        this.addCallerToContacts = "Dodaj osobę do swoich kontaktów";
        // XX:XX marks the sunrise time and YY:YY the sunset time.
        this.sunTimesMessage = "Dzisiaj słońce wstanie o XX:XX i zajdzie o YY:YY\"";
        this.summary = "Podsumowanie";
        this.lastCall = "Ostatnie połączenie";
        this.editContact = "Edytuj kontakt";
        this.alternativeBusiness = "Alternatywna firma";
        this.deleteDataAndContent = "Usuń swoje dane i treści";
        // Three sentences are joined by +; each piece except the last ends in a space so the
        // sentences stay apart.
        this.deleteDataWarning = "Na pewno? Zostaną usunięte wszystkie dane i treści. "
                + "Nie będziemy już w stanie świadczyć Ci usług. "
                + "Aby kontynuować korzystanie z aplikacji musisz ponownie wyrazić zgodę.";
        // Written in capitals, as submit is further down, while other labels such as saveContact
        // use sentence case.
        this.delete = "USUŃ";
        this.licenses = "Licencje";
        // In this value and the six after it, xxx stands for the other party, and each ends with a
        // colon and space that leave room for a count or minute total.
        this.callsWithTodayCount = "Liczba rozmów z xxx dzisiaj: ";
        this.callsWithWeekCount = "Liczba rozmów z xxx w tym tygodniu: ";
        this.callsWithMonthCount = "Liczba rozmów z xxx w tym miesiącu: ";
        this.minutesWithToday = "Wydzwonione minuty z xxx dzisiaj: ";
        this.minutesWithWeek = "Wydzwonione minuty z xxx w tym tygodniu: ";
        this.minutesWithMonth = "Wydzwonione minuty z xxx w tym miesiącu: ";
        this.minutesWithTotal = "Wydzwonione minuty z xxx ogółem: ";
        // The uppercase field and the plain spammer field hold the same text.
        this.spamCallerUpper = "Spammer";
        this.spamCaller = "Spammer";
        this.searchResult = "Wynik wyszukiwania";
        this.unknownContact = "Nieznany kontakt";
        this.setReminder = "Ustaw przypomnienie";
        this.getRidOfAds = "Pozbądź się reklam";
        this.searchOnGoogle = "Wyszukaj w Google";
        this.warnFriends = "Ostrzeż znajomych";
        this.unansweredCall = "Nieodebrane połączenie";
        this.identifyContact = "Identyfikuj kontakt";
        this.enterName = "Wpisz nazwę";
        // The same cancel word also fills cancel and cancelAdDialog; the fields are separate, so
        // each can change on its own.
        this.cancelLabel = "Anuluj";
        // A lone ### follows the call-back verb with no closing marker, unlike the pairs in
        // acceptPolicyMessage.
        this.callBack = "Oddzwoń ###";
        this.avoidSpamCalls = "Unikaj spammerów";
        // ### stands where the reported number goes, and \n\n leaves a blank line before the
        // second sentence. That sentence ends with a colon and space, so whatever follows reads as
        // its continuation.
        this.spamShareMessage = "Hej, otrzymuję niechciane połączenia z tego numeru: ###\n\n"
                + "Jeżeli chcesz dostawać powiadomienia o spamie, pobierz tę aplikację do identyfikacji połączeń przychodzących: ";
        this.undo = "Cofnij";
        this.numberBlocked = "Numer jest zablokowany";
        this.numberUnblocked = "Numer jest odblokowany";
        this.pickTime = "Wybierz czas";
        // These duration labels are text only; nothing in this class turns them into time values.
        this.fiveMinutes = "5 minut";
        this.thirtyMinutes = "30 minut";
        this.oneHour = "1 godzina";
        this.customTime = "Inny czas";
        this.cantTalkCallLater = "Teraz nie mogę rozmawiać, oddzwonię później";
        this.cantTalkTextMe = "Teraz nie mogę rozmawiać, napisz SMSa";
        this.onMyWayEllipsis = "Już jadę...";
        this.customMessage = "Własna wiadomość";
        this.sms = "SMS";
        this.dismiss = "Odrzuć";
        this.readMore = "Więcej";
        this.confirmBlockContact = "Na pewno chcesz zablokować ten kontakt?";
        this.privateNumberEllipsis = "Numer prywatny...";
        this.searchingEllipsis = "Szukanie...";
        this.noResponse = "Brak odpowiedzi";
        this.saveContact = "Zapisz";
        // ##1, two hashes and a digit, marks where the time of the missed call goes and differs
        // from the ### marker used elsewhere.
        this.missedCallNotice = "Nieodebrane połączenie o: ##1";
        this.contactSaved = "Kontakt zapisany";
        this.send = "Wyślij";
        this.writeReviewOptional = "Napisz opinię (opcjonalne)";
        this.writeReview = "Napisz opinię";
        this.rateCompany = "Oceń tą firmę";
        this.missedCall = "Nieodebrane połączenie";
        this.completedCall = "Rozmowa zakończona";
        this.noAnswer = "Brak odpowiedzi";
        this.identifyCallers = "Identyfikuj osoby dzwoniące - nawet te, których nie masz na liście kontaktów.";
        this.version = "Wersja";
        // %s is a java.util.Formatter specifier, so formatting this value needs one argument, or
        // MissingFormatArgumentException is thrown.
        this.welcomeMessage = "Witamy w %s";
        this.goToApp = "Idź do aplikacji";
        this.block = "Zablokuj";
        this.helpOthersIdentify = "Pomóż innym zidentyfikować ten numer";
        this.thanksForHelping = "Dziękujemy za pomoc!";
        // Means save, like saveContact, but is written in capitals.
        this.submit = "ZAPISZ";
        this.okay = "OK";
        this.overlayPermission = "Zezwolenie na wyświetlanie na innych aplikacjach";
        this.neverAskAgain = "Nie pytaj ponownie";
        this.callBlocking = "Blokowanie połączeń";
        this.manageBlockedNumbers = "Zarządzaj blokowanymi numerami";
        this.callHistory = "Historia połączeń";
        this.whatToBlock = "Co zablokować";
        this.howToBlock = "Jak blokować";
        this.myBlockedNumbers = "Moje zablokowane numery";
        this.hiddenNumbers = "Ukryte numery";
        this.internationalNumbers = "Numery międzynarodowe";
        this.addManually = "Dodaj ręcznie";
        this.unknownNumberCallers = "Dzwoniący, których numery są pokazywane jako nieznane";
        this.differentPrefixCallers = "Dzwoniący z numerem kraju innym niż Twój";
        this.myList = "Moja lista";
        this.myContacts = "Moje kontakty";
        this.blockPrefix = "Zablokuj numer kierunkowy";
        this.blockPrefixPrompt = "Blokuj numery rozpoczynające się od:";
        this.enterPrefix = "Wpisz numer kierunkowy";
        this.filterCountryOrCode = "Filtruj kraj lub numer";
        this.blockNumber = "Zablokuj numer";
        this.enterNumber = "Wpisz numer";
        this.pleaseWait = "Zaczekaj...";
        this.prefix = "Områdekode";
        this.manual = "Manuelt";
        this.contact = "Kontakt";
        this.callInfoAfterUnknownCall = "Uzyskaj informacje o osobie dzwoniącej w przypadku połączenia "
                + "z numerem, który nie znajduje się na Twojej liście kontaktów i i korzystaj "
                + "z wielu opcji do obsługi informacji o kontaktach";
        this.adPersonalizationTitle = "Personalizacja reklam";
        // The second and third pieces end in \n, so the whole value finishes with a line break.
        this.featureDescription =
                "Ta funkcja umożliwia wyświetlanie informacji o osobie dzwoniącej, która nie znajduje się na Twojej liście kontaktów. "
                        + "Zapewnia wiele opcji do łatwej obsługi informacji o kontaktach.\n"
                        + "Wyłączenie tej funkcji uniemożliwi Ci dostęp do tych przydatnych informacji.\n";
        this.proceedDialog = "Kontynuuj";
        // Holds the same word as save above, but the two fields are kept separate.
        this.keepIt = "Zachowaj";
        // The \n is followed by a space, so the second line starts with that space.
        this.confirmDisableMessage = "Jesteś pewien?\n Nie będziesz w stanie uzyskiwać żadnych informacji o osobach dzwoniących.";
        this.spamFeatureDescription = "Ta funkcja zapewnia informacje o osobach dzwoniących i pomaga unikać spamerów";
        this.settings = "Ustawienia";
        this.alwaysShowCallInfo = "Zawsze pokazuj informacje o osobie dzwoniącej";
        this.callInfoSettings = "Ustawienia funkcji uzyskiwania informacji o osobie dzwoniącej";
        this.missedCallLabel = "Nieodebrane połączenie";
        this.missedCallInfoDescription = "Uzyskaj informacje o osobie dzwoniącej po nieodebranym połączeniu i korzystaj z wielu opcji do obsługi informacji o kontaktach.";
        this.completedCallLabel = "Zakończone połączenie";
        this.completedCallInfoDescription = "Uzyskaj informacje o osobie dzwoniącej po zakończeniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach";
        this.noAnswerLabel = "Brak odpowiedzi";
        this.noAnswerInfoDescription = "Uzyskaj informacje o osobie dzwoniącej po nieodebraniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach.";
        this.unknownCaller = "Nieznany numer";
        this.extras = "Dodatki";
        this.showCallInfoForContacts = "Pokazuj informacje o osobie dzwoniącej dla kontaktów";
        this.showRemindersInNotifications = "Pokazuj przypomnienia w powiadomieniach";
        this.other = "Inne";
        this.deleteDataAndContentAlt = "Usuń swoje dane i treści";
        this.customizeAdPersonalization = "Czy chcesz dostosować personalizację reklam?";
        this.customizeAdPersonalizationDesc = "Kontynuując możesz dostosować swoje preferencje dla spersonalizowanych reklam.";
        this.cancelAdDialog = "Anuluj";
        this.continueAction = "Kontynuuj";
        this.about = "Informacje o aplikacji";
        this.readTermsAndPrivacy = "Zapoznaj się z warunkami użytkowania i ochrony prywatności";
        this.licensesLink = "Licencje";
        this.reportIssues = "Zgłoś problem";
        this.emailIssue = "Zgłoś problem za pomocą poczty elektronicznej";
        this.emailIssueDescription = "Kontynuując zostaniesz przekierowany do swojego programu pocztowego, w którym znajdziesz wiadomość z plikiem danych.";
        // Four pieces, each but the last ending in a space, are joined into one paragraph.
        this.crashDataDescription = "Plik zawiera dane dotyczące problemu, jaki wystąpił w aplikacji. Gromadzone dane są używane tylko do "
                + "informowania nas o awariach aplikacji, aby nasi programiści mogli przeanalizować przyczyny błędu "
                + "i naprawić je w przyszłych aktualizacjach. Plik w żaden sposób nie identyfikuje użytkowników "
                + "ani nie gromadzi danych osobowych i będzie używany wyłącznie do rozwiązania zgłoszonego problemu.";
        this.crashReportConsent = "Kontynuując wrażasz zgodę, aby za pośrednictwem niniejszej usługi mogły być gromadzone dane o problemach do celów określonych powyżej.";
        this.noTitle = "Brak tytułu";
        this.today = "Dzisiaj";
        this.tomorrow = "Jutro";
        this.messages = "Wiadomości";
        this.sendMail = "Wyślij e-mail";
        this.calendar = "Kalendarz";
        this.web = "Web";
        // Three literals are joined here, with each join falling after a space.
        this.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to "
                + "serve you with a safe and useful product, we encourage you to read the most recent "
                + "terms and conditions. Do you accept these conditions";
        this.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, "
                + "with some added features like news and weather cards on this after-call screen.";
        this.appUpdated = "App Updated";
        this.acceptYes = "Yes - Accept";
        this.readMoreLink = "Read More";
    }
}
