/*
 * Supplies the French wording for the call-information screens, settings, reminders and
 * number-blocking features. The constructor assigns each string field inherited from
 * CallInfoStrings.StringBundle. There is no logic beyond these assignments, so creating an
 * instance is all it takes to get a filled bundle.
 */
package unnamed;

/**
 * Extends the nested StringBundle type, so an instance can be used wherever a StringBundle is
 * expected.
 */
public class FrenchStrings extends CallInfoStrings.StringBundle {
    /**
     * The assignments run top to bottom on every construction; if a field name were repeated, the
     * later line would decide its value.
     */
    public FrenchStrings() {
        leave = "Quitter";
        cancel = "Annuler";
        darkMode = "Th\u00e8me sombre";
        // A Java string literal needs no escaping for apostrophes, so elisions such as l'écran are
        // written directly.
        darkModeDescription = "Basculez entre les modes sombre et clair pour l'\u00e9cran d'information sur l'appel.";
        searching = "Recherche...";
        dataDeletionSucceeded = "Suppression des donn\u00e9es r\u00e9ussie !";
        dataDeletionFailed = "La suppression des donn\u00e9es a \u00e9chou\u00e9. R\u00e9essayez ult\u00e9rieurement";
        preferencesUsedMessage = "Nous avons utilis\u00e9 vos pr\u00e9f\u00e9rences d'application pour vous apporter de meilleures performances.";
        twoAppsRunningMessage = "Vous avez deux applications ex\u00e9cutant des informations d'appel. L'autre application est prioritaire";
        settingsUpdatedMessage = "Les param\u00e8tres ont \u00e9t\u00e9 mis \u00e0 jour pour vous apporter de meilleures performances";
        eulaRequiredMessage = "Ce param\u00e8tre n\u00e9cessite l'acceptation du CLUF";
        missingPermission = "Permission manquante";
        // The two ### pairs enclose the privacy policy title and the licence agreement title
        // within the sentence. The markers are part of the value and must survive any rewording.
        acceptPolicyMessage = "Veuillez accepter notre ###Politique de confidentialit\u00e9### et notre ###Contrat de licence utilisateur final###";
        thisCall = "Cet appel";
        callStarted = "Appel en cours :";
        callDuration = "Dur\u00e9e de l'appel :";
        cantTalkNow = "D\u00e9sol\u00e9(e), je ne peux pas parler maintenant.";
        callLaterQuestion = "Je peux vous appeler plus tard ?";
        onMyWay = "Je suis en route";
        writePersonalMessage = "\u00c9crire un message personnel";
        remindMeAbout = "Me rappeler...";
        messageSent = "Message envoy\u00e9";
        searchNumber = "Rechercher un num\u00e9ro";
        recent = "R\u00e9cent";
        createReminder = "Cr\u00e9er un nouveau rappel";
        save = "Enregistrer";
        quoteOfTheDay = "Citation du jour";
        duration = "Dur\u00e9e";
        privateNumber = "Num\u00e9ro priv\u00e9";
        // Like the call count and minutes labels further down, this value ends in a colon and a
        // space, so anything appended right after it is kept apart from the label.
        callEnded = "Fin de l'appel : ";
        incomingCall = "Appel entrant";
        yourLocation = "Votre emplacement";
        adPersonalization = "Personnalisation publicitaire";
        callSettings = "Param\u00e8tres - Appel";
        accept = "J'accepte";
        appUpdatedMessage = "\u00ab\u00a0xx app name\u00a0\u00bb a \u00e9t\u00e9 mis \u00e0 jour. Veuillez accepter notre Politique de confidentialit\u00e9 et le CLUF actualis\u00e9s.";
        realTimeCallInfo = "Informations d'appel en temps r\u00e9el";
        aftercallRequiresOtherFeature = "Postappel ne peut \u00eatre actif que si au moins une autre fonctionnalit\u00e9 postappel est active.";
        permissionsRequiredMessage = "Pour activer les fonctionnalit\u00e9s aftercall, vous devez accorder toutes les autorisations n\u00e9cessaires. Souhaitez-vous modifier les param\u00e8tres d'autorisations\u00a0?";
        overlayPermissionMessage = "Pour utiliser la fonctionnalit\u00e9 gratuite aftercall, nous avons besoin de l'autorisation de superposition. Apr\u00e8s avoir activ\u00e9 l'autorisation, appuyez sur retour";
        freeAftercall = "Postappel gratuit";
        // This hint and the two after it share one sentence frame and differ only in the quoted
        // setting name, so a wording change usually belongs in all three.
        autostartHint = "Une derni\u00e8re chose ! D\u00e9filez jusqu'en bas vers cette application et activez \u00ab D\u00e9marrage automatique \u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        startupAppsHint = "Une derni\u00e8re chose ! D\u00e9filez jusqu'en bas vers cette application et activez \u00ab Applications de d\u00e9marrage \u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        autoLaunchHint = "Une derni\u00e8re chose ! D\u00e9filez jusqu'en bas vers cette application et activez \u00ab Lancement automatique \u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        protectedAppsHint = "Une derni\u00e8re chose\u00a0! Ajoutez cette application aux \u00ab\u00a0Applications prot\u00e9g\u00e9es\u00a0\u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        // #APP_NAME is a literal token kept verbatim in the text. It also opens
        // setupIncompleteMessage and enableSettingsMessage, so its spelling must stay exactly as
        // written.
        getMostOutOfApp = "Tirez le maximum de #APP_NAME";
        completeSetup = "Finaliser la configuration";
        setupIncompleteMessage = "#APP_NAME ne peut pas identifier et contribuer \u00e0 vous prot\u00e9ger des d\u00e9marcheurs si vous ne finalisez pas la configuration de l'application.";
        activate = "Activer";
        enableSettingsMessage = "#APP_NAME ne peut pas identifier et contribuer \u00e0 vous prot\u00e9ger des d\u00e9marcheurs si vous n'activez pas les param\u00e8tres.";
        callLogPermissionMessage = "En donnant cette autorisation, l'application aura acc\u00e8s au Journal des appels de votre t\u00e9l\u00e9phone afin d'identifier les num\u00e9ros.";
        callLog = "Journal des appels";
        proceed = "Poursuivre";
        goodMorning = "Bonjour";
        // goodAfternoon reuses Bonjour because French keeps the same greeting through the
        // afternoon; only goodEvening has its own word.
        goodAfternoon = "Bonjour";
        goodEvening = "Bonsoir";
        addCallerToContacts = "Ajoutez le correspondant \u00e0 vos contacts";
        // XX:XX and YY:YY are placeholder tokens for the two times in the sentence. They are plain
        // text here and must be kept intact.
        sunTimesMessage = "Aujourd'hui, le soleil se l\u00e8vera \u00e0 XX:XX et se couchera \u00e0 YY:YY";
        summary = "Sommaire";
        lastCall = "Dernier appel";
        editContact = "Modifier le contact";
        alternativeBusiness = "Commerce alternatif";
        deleteDataAndContent = "Supprimer vos donn\u00e9es et votre contenu";
        deleteDataWarning = "Vraiment\u00a0? Si vous poursuivez, toutes les donn\u00e9es et le contenu seront effac\u00e9s. Nous ne pourrons plus vous fournir nos services. Pour continuer \u00e0 utiliser l'application, vous devrez vous engager.";
        delete = "SUPPRIMER";
        licenses = "Licenses";
        // xxx stands in for the other party in this label and the six below it; all seven end with
        // a colon and a space.
        callsWithTodayCount = "Nombre d'appels avec xxx aujourd'hui: ";
        callsWithWeekCount = "Nombre d'appels avec xxx cette semaine: ";
        callsWithMonthCount = "Nombre d'appels avec xxx ce mois-ci: ";
        minutesWithToday = "Minutes d'appel avec xxx aujourd'hui: ";
        minutesWithWeek = "Minutes d'appel avec xxx cette semaine: ";
        minutesWithMonth = "Minutes d'appel avec xxx ce mois-ci: ";
        minutesWithTotal = "Minutes d'appel avec xxx au total: ";
        spamCaller = "Appel de spam";
        spamCallerUpper = "Appel de SPAM";
        searchResult = "R\u00e9sultat";
        unknownContact = "Contact inconnu";
        setReminder = "D\u00e9finir un rappel";
        getRidOfAds = "Retirer les pubs";
        searchOnGoogle = "Chercher sur Google";
        warnFriends = "Pr\u00e9venir vos amis";
        unansweredCall = "Appel sans r\u00e9ponse";
        identifyContact = "Identifier le contact";
        enterName = "Saisir le nom";
        cancelLabel = "Annuler";
        // Here ### is a single token at the end of the text, not a delimiting pair like the
        // markers in acceptPolicyMessage.
        callBack = "Rappeler ###";
        avoidSpamCalls = "\u00c9viter les appels de spam";
        // \n\n puts a blank line between the first sentence, which holds its ### token, and the
        // download invitation. The value ends after a colon and a space so more text can be joined
        // on.
        spamShareMessage = "Salut, je voulais te dire que je re\u00e7ois des appels de spam de ce num\u00e9ro\u00a0: ### \n\nSi vous voulez recevoir un avertissement lorsque vous avez des appels non souhait\u00e9s, t\u00e9l\u00e9chargez cette application avec l'identification de l'appelant: ";
        // undo, cancel, cancelLabel and cancelAdDialog all hold Annuler, but they are separate
        // fields, so changing one leaves the others unchanged.
        undo = "Annuler";
        numberBlocked = "Le num\u00e9ro est bloqu\u00e9";
        numberUnblocked = "Le num\u00e9ro est d\u00e9bloqu\u00e9";
        pickTime = "Choix de l'heure";
        // These durations are display text only; nothing in this class turns them into numbers of
        // minutes.
        fiveMinutes = "5 minutes";
        thirtyMinutes = "30 minutes";
        oneHour = "1 heure";
        customTime = "Dur\u00e9e perso.";
        // This line and cantTalkTextMe use the familiar tu form, unlike cantTalkNow and
        // callLaterQuestion above, which use vous.
        cantTalkCallLater = "Je peux pas parler l\u00e0, je te rappelle plus tard";
        cantTalkTextMe = "Je peux pas parler l\u00e0, envoie un SMS";
        onMyWayEllipsis = "Sur le chemin...";
        customMessage = "Message perso.";
        sms = "SMS";
        dismiss = "Rejeter";
        readMore = "Lire plus";
        confirmBlockContact = "Voulez-vous vraiment bloquer ce contact\u00a0?";
        privateNumberEllipsis = "Num\u00e9ro priv\u00e9...";
        searchingEllipsis = "Recherche...";
        noResponse = "Pas de r\u00e9ponse";
        saveContact = "Enregistrer";
        missedCallNotice = "Appel manqu\u00e9 \u00e0\u00a0: ##1";
        contactSaved = "Contact enregistr\u00e9";
        send = "Envoyer";
        writeReviewOptional = "\u00c9crire un avis (optionnel)";
        writeReview = "\u00c9crire un avis";
        rateCompany = "Noter cette soci\u00e9t\u00e9";
        missedCall = "Appel manqu\u00e9";
        completedCall = "Appel termin\u00e9";
        noAnswer = "Pas de r\u00e9ponse";
        identifyCallers = "Identifie les appelants, m\u00eame ceux n'\u00e9tant pas dans votre liste de contacts.";
        version = "Version";
        // %s is a Java format specifier, so this text suits String.format with one argument. A
        // literal percent sign added here would have to be written %%.
        welcomeMessage = "Bienvenue sur %s";
        goToApp = "Lancer l'app";
        block = "Bloquer";
        helpOthersIdentify = "Aidez d'autres personnes \u00e0 identifier ce num\u00e9ro";
        thanksForHelping = "Merci de votre aide\u00a0!";
        // submit and delete are upper case, while save and saveContact both hold Enregistrer in
        // mixed case; each field keeps its own casing.
        submit = "ENREGISTRER";
        okay = "D'accord";
        overlayPermission = "Autorisation du recouvrement";
        neverAskAgain = "Ne plus jamais demander";
        callBlocking = "Blocage d'appel";
        manageBlockedNumbers = "G\u00e9rer les num\u00e9ros bloqu\u00e9s";
        callHistory = "Journal d'appel";
        whatToBlock = "Que bloquer";
        howToBlock = "Comment bloquer";
        myBlockedNumbers = "Mes num\u00e9ros bloqu\u00e9s";
        hiddenNumbers = "Num\u00e9ros masqu\u00e9s";
        internationalNumbers = "Num\u00e9ros internationaux";
        addManually = "Ajouter manuellement";
        unknownNumberCallers = "Les appelants qui affichent leurs num\u00e9ros en tant qu'inconnu";
        differentPrefixCallers = "Les appelants avec un indicatif diff\u00e9rent de votre propre num\u00e9ro";
        myList = "Ma liste";
        myContacts = "Mes contacts";
        blockPrefix = "Bloquer l'indicatif";
        // Ends in a non-breaking space and a colon, with no space after the colon, unlike the
        // count labels above.
        blockPrefixPrompt = "Bloquer les num\u00e9ros qui commencent par\u00a0:";
        enterPrefix = "Saisir l'indicatif";
        filterCountryOrCode = "Filtrer par pays ou num\u00e9ro";
        blockNumber = "Bloquer le num\u00e9ro";
        enterNumber = "Saisir le num\u00e9ro";
        pleaseWait = "Veuillez patienter...";
        prefix = "Indicatif";
        manual = "Manuel";
        contact = "Contact";
        callInfoAfterUnknownCall = "Informations sur l'appel apr\u00e8s un appel d'un num\u00e9ro ne figurant pas dans vos contacts avec plusieurs options pour g\u00e9rer les informations du contact";
        adPersonalizationTitle = "Personnalisation de la publicit\u00e9";
        // \n\n splits the description into two paragraphs; confirmDisableMessage below uses a
        // single \n to break after its question.
        featureDescription = "Cette excellente fonctionnalit\u00e9 vous montrera des informations sur un appelant ne figurant pas dans vos contacts. Vous aurez \u00e9galement de nombreuses options pour facilement g\u00e9rer les informations du contact. \n\nSi vous refusez cette excellente fonctionnalit\u00e9, vous ne pourrez plus voir ces informations utiles.";
        proceedDialog = "Continuer";
        keepIt = "La garder";
        confirmDisableMessage = "\u00cates-vous s\u00fbr ? \nVous ne pourrez pas voir les informations sur les appels.";
        spamFeatureDescription = "Cette excellente fonctionnalit\u00e9 vous donne des informations sur toutes les personnes qui appellent et vous aide \u00e0 \u00e9viter les spams";
        settings = "Param\u00e8tres";
        alwaysShowCallInfo = "Toujours afficher les informations sur les appels";
        callInfoSettings = "Param\u00e8tres des informations sur les appels";
        missedCallLabel = "Appel manqu\u00e9";
        missedCallInfoDescription = "Informations sur l'appel apr\u00e8s un appel manqu\u00e9 avec plusieurs options pour g\u00e9rer les informations du contact.";
        completedCallLabel = "Appel termin\u00e9";
        completedCallInfoDescription = "Informations sur l'appel apr\u00e8s qu'un appel est termin\u00e9 avec plusieurs options pour g\u00e9rer les informations du contact.";
        noAnswerLabel = "Pas de r\u00e9ponse";
        noAnswerInfoDescription = "Informations sur l'appel apr\u00e8s un appel ignor\u00e9 avec plusieurs options pour g\u00e9rer les informations du contact.";
        unknownCaller = "Appelant inconnu";
        extras = "Suppl\u00e9ments";
        showCallInfoForContacts = "Afficher les infos sur les appels pour tous les contacts";
        showRemindersInNotifications = "Afficher des rappels dans les notifications";
        other = "Autre";
        // Holds the same text as deleteDataAndContent, but the two are kept as separate fields.
        deleteDataAndContentAlt = "Supprimer vos donn\u00e9es et votre contenu";
        customizeAdPersonalization = "Personnaliser la publicit\u00e9 ?";
        customizeAdPersonalizationDesc = "En continuant, vous pourrez choisir vos pr\u00e9f\u00e9rences pour votre publicit\u00e9 personnalis\u00e9e.";
        cancelAdDialog = "Annuler";
        continueAction = "Continuer";
        about = "Plus d'informations";
        readTermsAndPrivacy = "Consultez les conditions d'utilisation et de confidentialit\u00e9";
        licensesLink = "Licences";
        reportIssues = "Signaler un probl\u00e8me";
        emailIssue = "Signaler un probl\u00e8me par e-mail";
        emailIssueDescription = "Si vous continuez, vous serez redirig\u00e9 vers votre courrier contenant un fichier de donn\u00e9es en pi\u00e8ce jointe.";
        // Plain text with no placeholder tokens and no escapes other than accented letters, so it
        // can be reworded without keeping any markers.
        crashDataDescription = "Le fichier contient des donn\u00e9es de bugs li\u00e9es au probl\u00e8me dans votre application. Les donn\u00e9es recueillies sont utilis\u00e9es uniquement pour nous informer des bugs dans votre application afin que nos d\u00e9veloppeurs puissent analyser les causes de l'erreur et corriger les probl\u00e8mes lors de futures mises \u00e0 jour. Le fichier n'identifie en aucune fa\u00e7on les utilisateurs et ne recueille pas d'informations personnelles, et sera uniquement utilis\u00e9 pour r\u00e9soudre le probl\u00e8me signal\u00e9.";
        crashReportConsent = "En continuant, vous confirmez que vous acceptez que ce service dispose de droits illimit\u00e9s pour recueillir des donn\u00e9es de signalement de bugs aux fins susmentionn\u00e9es.";
        appearance = "Apparence";
        // The muted and unmuted pairs agree in gender with their nouns: désactivé for the
        // masculine microphone, désactivée for the feminine sonnerie.
        microphoneMuted = "Microphone d\u00e9sactiv\u00e9";
        microphoneUnmuted = "Microphone activ\u00e9";
        ringtoneMuted = "Sonnerie d\u00e9sactiv\u00e9e";
        ringtoneUnmuted = "Sonnerie activ\u00e9e";
        noTitle = "Aucun titre";
        today = "Aujourd'hui";
        tomorrow = "Demain";
        messages = "Messages";
        sendMail = "Envoyer le courriel";
        calendar = "Calendrier";
        web = "Web";
        seeCallInfo = "Voir les informations d'appel";
        enableCallInfoFuture = "Activez les informations d'appel pour vos prochains appels";
        newFeature = "Nouvelle fonctionnalit\u00e9";
        darkModeAvailable = "Le mode sombre est d\u00e9sormais disponible.";
        tryIt = "Essayez-le\u00a0!";
        // This string and newFeaturesUpdateMessage share the same salutation and opening clause
        // and differ only in what follows.
        termsUpdateMessage = "Cher utilisateur. L'application a r\u00e9cemment \u00e9t\u00e9 mise \u00e0 jour, et comme nous voulons continuer \u00e0 vous offrir un produit s\u00fbr et utile, nous vous encourageons \u00e0 lire les termes et conditions les plus r\u00e9cents. Acceptez-vous ces conditions ?";
        newFeaturesUpdateMessage = "Cher utilisateur. L'application a r\u00e9cemment \u00e9t\u00e9 mise \u00e0 jour, avec des fonctionnalit\u00e9s suppl\u00e9mentaires telles que les actualit\u00e9s et les cartes m\u00e9t\u00e9o sur cet \u00e9cran de renseignements sur les appels.";
        appUpdated = "Application mise \u00e0 jour";
        acceptYes = "Oui - Accepter";
        // readMoreLink holds different text from readMore above, which reads Lire plus; the two
        // are separate fields.
        readMoreLink = "En savoir plus";
    }
}
