/*
 * Supplies the Norwegian text for the call-information screens by assigning literal strings to
 * inherited message fields in the no-argument constructor. Nothing is computed or read here.
 * Placeholder tokens such as ###, ##1, #APP_NAME, app_name, xxx, XX:XX and %s are kept verbatim
 * inside the translated sentences, and their count and position must survive any rewording.
 */
package unnamed;

/**
 * Declares no fields of its own; every assignment below targets a field inherited from
 * CallInfoStrings.StringBundle.
 */
public class NorwegianStrings extends CallInfoStrings.StringBundle
{
    /**
     * All text is fixed when the object is built, so every instance carries the same values; any
     * inherited field not assigned here keeps whatever the superclass gives it.
     */
    public NorwegianStrings() {
        this.preferencesUsedMessage = "Vi har brukt appinnstillingene dine for å gi deg bedre ytelse";
        this.twoAppsRunningMessage = "Du har to apper som kjører anropsinformasjon. Den andre appen har prioritet";
        this.settingsUpdatedMessage = "Innstillingene er oppdatert for å gi deg bedre ytelse";
        this.eulaRequiredMessage = "Denne innstillingen krever godkjenning av EULA";
        this.missingPermission = "Mangler tillatelse";
        this.leave = "Forlate";
        this.cancel = "Avbryt";
        // The two ### pairs enclose the privacy-policy phrase and the end-user licence phrase; the
        // markers stay paired and untranslated.
        this.acceptPolicyMessage = "Vennligst godta vår ###personvernerklæring### og ###lisensavtale for sluttbrukere###";
        this.thisCall = "Dette anropet";
        // Ends with a colon and no trailing space, as does callDuration.
        this.callStarted = "Anrop startet:";
        this.callDuration = "Anrops varighet:";
        this.cantTalkNow = "Beklager, jeg kan ikke snakke nå";
        this.callLaterQuestion = "Kan jeg ringe deg senere?";
        this.onMyWay = "Jeg er på vei";
        this.writePersonalMessage = "Skriv personlig melding";
        this.remindMeAbout = "Minn meg på...";
        this.messageSent = "Melding sendt";
        this.searchNumber = "Søk etter nummer";
        this.recent = "Nylig";
        this.createReminder = "Opprett ny påminnelse";
        this.save = "Lagre";
        this.quoteOfTheDay = "Dagens sitat";
        this.duration = "Varighet";
        this.privateNumber = "Privat nummer";
        // Keeps a trailing space after the colon, the only one of the three call-time labels that
        // does.
        this.callEnded = "Anrop avsluttet: ";
        this.incomingCall = "Innkommende anrop";
        this.yourLocation = "Posisjonen din";
        this.adPersonalization = "Persontilpassede annonser";
        this.callSettingsTitle = "Innstillinger – Anrop";
        this.accept = "Jeg godtar";
        // Uses the lowercase token app_name rather than the #APP_NAME form used by later strings;
        // both tokens are left untranslated.
        this.appUpdatedMessage = "app_name ble oppdatert – godta oppdaterte retningslinjer for personvern og lisensavtalen for sluttbrukere.";
        this.realTimeCallInfo = "Anropsinfo i sanntid";
        this.aftercallRequiresOtherFeature = "Etteranrop i sanntid kan bare være aktiv med minst én annen anrops-ID-funksjon aktivert.";
        // Ends in a question asking whether to change the settings, so the text expects a yes or
        // no choice next to it.
        this.permissionsRequiredMessage = "For å aktivere etteranrops-funksjoner må alle tillatelsene innvilges. Ønsker du å endre innstillingene?";
        this.overlayPermissionMessage = "For å bruke den gratis etteranrops-funksjonen ber vi om overleggstillatelse. Etter du har innvilget tillatelsen trykker du på tilbakeknappen.";
        this.freeAftercall = "Gratis etteranrop";
        // This hint and the next two differ only in the quoted settings name, so a change to the
        // shared sentence belongs in all three.
        this.autostartHint = "En siste ting! Bla ned til denne appen og aktiver \"Automatisk start\" under Innstillinger, slik at appen fungerer optimalt.";
        this.startupAppsHint = "En siste ting! Bla ned til denne appen og aktiver \"Oppstartsapper\" under Innstillinger, slik at appen fungerer optimalt.";
        this.autoLaunchHint = "En siste ting! Bla ned til denne appen og aktiver \"Automatisk oppstart\" under Innstillinger, slik at appen fungerer optimalt.";
        // Shares its opening and closing with the three hints above but asks to add the app to a
        // protected list rather than to turn on a switch.
        this.protectedAppsHint = "En siste ting! Legg denne appen til \"Beskyttede apper\" under Innstillinger, slik at den vil fungere optimalt.";
        // #APP_NAME appears here and in the setup and settings messages below; the token is kept
        // exactly, hash included.
        this.getMostOutOfApp = "Få mest mulig ut av #APP_NAME";
        this.completeSetup = "Fullfør oppsett";
        this.setupIncompleteMessage = "#APP_NAME kan ikke identifisere og bidra til å beskytte deg mot telefonspam hvis du ikke fullfører oppsettet av appen.";
        this.activate = "Aktiver";
        // Same sentence shape as setupIncompleteMessage, ending with the condition about turning
        // on the settings instead of finishing setup.
        this.enableSettingsMessage = "#APP_NAME kan ikke identifisere og bidra til å beskytte deg mot telefonspam hvis du ikke aktiverer innstillingene.";
        this.callLogPermissionMessage = "Hvis du gir denne tillatelsen, vil appen ha tilgang til Samtaleloggen på telefonen din, så den kan identifisere numre.";
        this.callLog = "Samtaleloggen";
        this.proceed = "Fortsett";
        // Three greeting fields, one per part of the day; nothing here decides which one applies.
        this.goodMorning = "God morgen";
        this.goodAfternoon = "God dag";
        this.goodEvening = "God kveld";
        this.addCallerToContacts = "Legg personen til i kontaktlisten";
        // XX:XX is the sunrise slot and YY:YY the sunset slot, in that order; a reworded sentence
        // must keep both tokens and their order.
        this.sunTimesMessage = "I dag står solen opp kl. XX:XX og går ned kl. YY:YY";
        this.summary = "Sammendrag";
        this.lastCall = "Siste anrop";
        this.editContact = "Rediger kontakt";
        this.alternativeBusiness = "Alternativ bedrift";
        this.deleteDataAndContent = "Slett dine data og ditt innhold";
        this.deleteDataWarning = "Er du sikker? Hvis du fortsetter, vil alle data og alt innhold slettes. Vi vil ikke lenger kunne tilby deg tjenestene våre. For å fortsette å bruke appen må du melde deg inn.";
        // Stored already in uppercase letters, unlike the sentence-case delete labels above.
        this.delete = "SLETT";
        this.licenses = "Lisenser";
        // This string and the six after it each carry one xxx token and end with a colon followed
        // by a space.
        this.callsWithTodayCount = "Antall samtaler med xxx i dag: ";
        this.callsWithWeekCount = "Antall samtaler med xxx denne uken: ";
        this.callsWithMonthCount = "Antall samtaler med xxx denne måneden: ";
        this.minutesWithToday = "Minutter på telefonen med xxx i dag: ";
        this.minutesWithWeek = "Minutter på telefonen med xxx denne uken: ";
        this.minutesWithMonth = "Minutter på telefonen med xxx denne måneden: ";
        this.minutesWithTotal = "Minutter på telefonen med xxx totalt: ";
        // Differs from spamCaller below only in the case of the first word; both are separate
        // fields, so each is edited on its own.
        this.spamCallerUpper = "UØNSKET anrop";
        this.spamCaller = "Uønsket anrop";
        this.searchResult = "Søkeresultat";
        this.unknownContact = "Ukjent kontakt";
        this.setReminder = "Angi påminnelse";
        this.getRidOfAds = "Kvitt deg med annonser";
        this.searchOnGoogle = "Søk på Google";
        this.warnFriends = "Advar vennene dine";
        this.unansweredCall = "Ubesvart anrop";
        this.identifyContact = "Identifiser kontakt";
        this.enterName = "Oppgi navn";
        // Same text as cancel above, but a separate field, so changing one leaves the other as it
        // is.
        this.cancelLabel = "Avbryt";
        // A single ### token, not a pair as in acceptPolicyMessage, follows the verb.
        this.callBack = "Ring opp ###";
        this.avoidSpamCalls = "Unngå uønskede anrop";
        // Holds a ### token and a blank line written as two \n escapes, and ends with a colon and
        // space.
        this.spamShareMessage = "Hei. Jeg vil bare informere deg om at jeg mottar uønskede anrop fra dette nummeret: ###\n\nHvis du vil motta selgervarsler, kan du laste ned denne appen med anrop-ID: ";
        this.undo = "Angre";
        this.numberBlocked = "Nummeret er blokkert";
        this.numberUnblocked = "Nummer-blokkeringen er opphevet";
        this.pickTime = "Velg et tidspunkt";
        // The numbers sit inside the label text; each duration label is a plain string.
        this.fiveMinutes = "5 minutter";
        this.thirtyMinutes = "30 minutter";
        this.oneHour = "1 time";
        this.customTime = "Egendefinert tidspunkt";
        this.cantTalkCallLater = "Kan ikke snakke nå. Jeg ringer deg tilbake senere";
        this.cantTalkTextMe = "Kan ikke snakke nå, send meg en melding";
        this.onMyWayEllipsis = "På vei";
        this.customMessage = "Egendefinert melding";
        this.sms = "SMS";
        this.dismiss = "Avvis";
        this.readMore = "Les mer";
        this.confirmBlockContact = "Er du sikker på at du vil blokkere denne kontakten?";
        // Ends with a space and a single ellipsis character, as do searchingEllipsis and
        // pleaseWait.
        this.privateNumberEllipsis = "Privat nummer …";
        this.searchingEllipsis = "Søker …";
        this.noResponse = "Ingen svar";
        // Same text as save, kept in its own field.
        this.saveContact = "Lagre";
        // Uses the ##1 token, two hashes and a digit, which is distinct from the ### token.
        this.missedCallNotice = "Tapt anrop på: ##1";
        this.contactSaved = "Kontakt lagret";
        this.send = "Send";
        this.writeReviewOptional = "Skriv en vurdering (valgfritt)";
        this.writeReview = "Skriv en vurdering";
        this.rateCompany = "Vurder selskapet";
        this.missedCall = "Tapt anrop";
        this.completedCall = "Fullført anrop";
        // Same text as noResponse above, while noAnswerLabel below uses different wording.
        this.noAnswer = "Ingen svar";
        this.identifyCallers = "Identifiser innkommende anrop – også de som ikke er i kontaktlisten.";
        this.version = "Versjon";
        // Contains one %s format specifier; a formatter applying it needs exactly one argument,
        // and adding a specifier changes that count.
        this.welcomeMessage = "Velkommen til %s";
        this.block = "Blokker";
        this.helpOthersIdentify = "Hjelp andre å identifisere dette nummeret";
        this.thanksForHelping = "Takk for hjelpen!";
        this.submit = "Send inn";
        this.goToApp = "Gå til appen";
        this.okay = "OK";
        this.overlayPermission = "Tillatelse for overlegg";
        this.neverAskAgain = "Ikke spør igjen";
        this.callBlocking = "Anropsblokkering";
        this.manageBlockedNumbers = "Administrer blokkerte nummer";
        this.callHistory = "Anropslogg";
        this.whatToBlock = "Hva skal blokkeres";
        this.howToBlock = "Slik blokkerer du";
        this.myBlockedNumbers = "Mine blokkerte nummer";
        this.hiddenNumbers = "Skjulte nummer";
        this.internationalNumbers = "Internasjonale nummer";
        this.addManually = "Legg til manuelt";
        this.unknownNumberCallers = "Personer som viser numrene sine som ukjente";
        this.differentPrefixCallers = "Personer med landskoder ulikt ditt eget";
        this.myList = "Min liste";
        this.myContacts = "Mine kontakter";
        this.blockPrefix = "Blokker områdekode";
        this.blockPrefixPrompt = "Blokker nummer som starter med:";
        this.enterPrefix = "Angi områdekode";
        this.filterCountryOrCode = "Filtrer etter land eller nummer";
        this.blockNumber = "Blokker nummer";
        this.enterNumber = "Skriv inn nummer";
        this.pleaseWait = "Vennligst vent …";
        this.prefix = "Områdekode";
        this.manual = "Manuelt";
        this.contact = "Kontakt";
        this.callInfoAfterUnknownCall = "Anropsinformasjon etter et anrop fra et nummer som ikke er i kontaktlisten, med flere alternativer for å håndtere kontaktinformasjon";
        this.adPersonalizationTitle = "Tilpassing av annonser";
        // Contains two \n line breaks, one of them at the very end of the text.
        this.featureDescription = "Denne flotte funksjonen viser deg informasjon om en innringer som ikke er i kontaktlisten. Du vil også ha mange alternativer for å enkelt håndtere kontaktinformasjonen.\nÅ avvise denne flotte funksjonen vil hindre deg i å se denne nyttige informasjonen.\n";
        // Same text as proceed above, kept in a separate field.
        this.proceedDialog = "Fortsett";
        this.keepIt = "Behold den";
        // The \n is followed by a space, so the second line begins with one.
        this.confirmDisableMessage = "Er du sikker?\n Du vil ikke kunne se noen samtaleinformasjon.";
        this.spamFeatureDescription = "Denne flotte funksjonen gir deg informasjon om alle som ringer og hjelper deg å unngå spam-anropere";
        this.settings = "Innstillinger";
        this.alwaysShowCallInfo = "Vis alltid anropsinformasjon";
        this.callInfoSettings = "Innstillinger for anropsinformasjon";
        this.missedCallLabel = "Ubesvart anrop";
        this.missedCallInfoDescription = "Anropsinformasjon etter et tapt anrop med flere alternativer for å håndtere kontaktinformasjon.";
        this.completedCallLabel = "Fullført samtale";
        this.completedCallInfoDescription = "Anropsinformasjon etter at en samtale er fullført med flere alternativer for å håndtere kontaktinformasjon.";
        this.noAnswerLabel = "Ikke noe svar";
        this.noAnswerInfoDescription = "Anropsinformasjon etter et ubesvart anrop med flere alternativer for å håndtere kontaktinformasjon.";
        this.unknownCaller = "Ukjent anrop";
        this.extras = "Tillegg";
        this.showCallInfoForContacts = "Vis anropsinformasjon for kontakter";
        this.showRemindersInNotifications = "Vis påminnelser i varsler";
        this.other = "Annet";
        this.deleteDataAndContentAlt = "Slett dataene og innholdet ditt";
        this.customizeAdPersonalization = "Tilpasse annonseinnstillinger?";
        this.customizeAdPersonalizationDesc = "Ved å fortsette kan du tilpasse preferansene dine for tilpassede annonser.";
        // Worded differently from cancel and cancelLabel, so the three cancel fields are not
        // interchangeable.
        this.cancelAdDialog = "Avbryte";
        this.continueAction = "Fortsette";
        this.about = "Om";
        this.readTermsAndPrivacy = "Les vilkårene for bruk og personvern";
        // Same text as licenses above; a separate field.
        this.licensesLink = "Lisenser";
        this.reportIssues = "Rapporter problem";
        this.emailIssue = "E-postproblem";
        this.emailIssueDescription = "Hvis du fortsetter, tar vi deg videre til e-posten din hvor datafiilen blir vedlagt.";
        this.crashDataDescription = "Denne filen inneholder krasjdata relatert til problemet i programmet. De innsamlede dataene brukes kun til å informere oss om krasjene i programmet, slik at utviklerne våre kan analysere årsaken til feilen og løse problemer i fremtidige oppdateringer. Filen identifiserer ikke brukere eller samler inn personopplysninger, og brukes kun til å løse de rapporterte problemene.";
        this.crashReportConsent = "Ved å fortsette bekrefter du at du samtykker i at denne tjenesten har ubegrensede rettigheter til å samle inn rapporteringsdata for krasjer for ovennevnte formål.";
        this.noTitle = "Ingen tittel";
        this.today = "I dag";
        this.tomorrow = "I morgen";
        this.messages = "Meldinger";
        this.sendMail = "Send mail";
        this.calendar = "Kalender";
        this.web = "Web";
        this.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        this.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        this.appUpdated = "App Updated";
        this.acceptYes = "Yes - Accept";
        this.readMoreLink = "Read More";
    }
}
