/*
 * Fills fields of CallInfoStrings.StringBundle with Portuguese text through an instance
 * initializer block. Java runs that block each time an instance is created, right after the
 * StringBundle constructor returns, so each value here replaces whatever the superclass set for
 * that field. Any field not assigned here keeps the superclass value. The class adds no methods of
 * its own.
 */
package unnamed;

// portuguesa
public class CallInfoStrings2 extends CallInfoStrings.StringBundle {
    {
        // Each assignment targets a field inherited from StringBundle, so a misspelled name fails
        // to compile instead of quietly adding a new string.
        darkModeDescription = "Alterne entre os modos claro e escuro para a tela de informações de chamada.";
        darkMode = "Tema escuro";
        // searching and searchingEllipsis further down use different verbs for the same idea and
        // are set independently.
        searching = "Buscando...";
        dataDeletionSucceeded = "A exclusão dos dados foi bem-sucedida!";
        dataDeletionFailed = "Falha na exclusão dos dados. Tente mais tarde";
        // cancel, cancelAdDialog and cancelLabel are separate fields that all hold the same word,
        // so changing one leaves the other two as they are.
        cancel = "Cancelar";
        leave = "Sair";
        // The text holds two pairs of ### markers, four in all, around the policy phrase and the
        // licence phrase. They are stored as literal characters, and nothing in this class
        // replaces them.
        acceptPolicyMessage = "Aceite nossa ###Política de Privacidade### e ###Acordo de Licença do Usuário Final###";
        thisCall = "Esta chamada";
        // callStarted and callDuration end at the colon, while callEnded below ends with a space
        // after it.
        callStarted = "Chamada iniciada:";
        callDuration = "Duração da chamada:";
        cantTalkNow = "Desculpe, não posso falar agora";
        callLaterQuestion = "Posso falar com você mais tarde?";
        onMyWay = "Estou em caminho";
        writePersonalMessage = "Escreva uma mensagem pessoal";
        remindMeAbout = "Lembrar-me de...";
        messageSent = "Mensagem enviada";
        searchNumber = "Buscar número";
        recent = "Recente";
        createReminder = "Criar novo lembrete";
        save = "Salvar";
        quoteOfTheDay = "Frase do dia";
        duration = "Duração";
        privateNumber = "Número privado";
        callEnded = "Chamada terminou: ";
        incomingCall = "Chamada recebida";
        yourLocation = "Sua localização";
        adPersonalization = "Personalização de anúncio";
        callSettings = "Configurações - Chamada";
        accept = "Aceito";
        // Holds the literal token app_name in lowercase, unlike the #APP_NAME token used further
        // down; the two spellings differ, and neither is substituted in this class.
        appUpdatedMessage = "O app_name foi atualizado – aceite a Política de Privacidade e EULA atualizados.";
        realTimeCallInfo = "Informações de chamadas em tempo real";
        aftercallRequiresOtherFeature = "O Pós Chamada só pode ficar ativo com pelo menos um outro recurso do Pós Chamada ativado.";
        permissionsRequiredMessage = "Para ativar as funções de Pós Chamada, todas as permissões devem ser concedidas. Você deseja alterar as configurações de permissão?";
        overlayPermissionMessage = "Para você usar o recurso gratuito de Pós Chamada, precisamos solicitar a permissão de notificação flutuante. Após conceder a permissão, pressione Voltar.";
        freeAftercall = "Pós Chamada grátis";
        // The three hints from here through autoLaunchHint share one sentence and differ only in
        // the quoted setting name, whose quotes are escaped as \" inside the Java literal.
        autostartHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Início automático\" para que o app rode perfeitamente.";
        startupAppsHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Apps de inicialização\" para que o app rode perfeitamente.";
        autoLaunchHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Execução automática\" para que o app rode perfeitamente.";
        protectedAppsHint = "Só mais uma coisa! Adicione este app aos \"Apps protegidos\" nas configurações para que o app rode perfeitamente.";
        // #APP_NAME appears here and again in setupIncompleteMessage and enableSettingsMessage,
        // and it stays literal text in this bundle.
        getMostOutOfApp = "Aproveite o máximo de #APP_NAME";
        completeSetup = "Completar instalação";
        setupIncompleteMessage = "#APP_NAME não poderá identificar e te proteger de chamadas indesejadas se você não completar a instalação do aplicativo.";
        activate = "Ativar";
        enableSettingsMessage = "#APP_NAME não poderá identificar e ajudar a te proteger de chamadas indesejadas se você não permitir as configurações.";
        callLogPermissionMessage = "Ao autorizar essa permissão, o aplicativo terá acesso ao Registro de Chamadas do seu telefone para poder identificar chamadas.";
        callLog = "Registro de Chamadas";
        // proceed and proceedDialog hold the same word but are separate fields.
        proceed = "Continuar";
        callInfoSettings = "Configurações de informações de chamada";
        callInfoAfterUnknownCall = "Informações de chamada após uma ligação de um número que não está na sua lista de contatos com várias opções para gerenciar as informações do contato";
        confirmDisableMessage = "Tem certeza? Você não poderá ver nenhuma informação de chamada.";
        missedCallInfoDescription = "Informações de chamada após uma chamada perdida com várias opções para gerenciar as informações do contato.";
        completedCallInfoDescription = "Informações de chamada após a conclusão de uma chamada com várias opções para gerenciar as informações do contato.";
        noAnswerInfoDescription = "Informações de chamada após uma chamada não atendida com várias opções para gerenciar as informações do contato.";
        showCallInfoForContacts = "Mostrar informações de chamada para contatos";
        showRemindersInNotifications = "Mostrar lembretes nas notificações";
        other = "Outros";
        // This alternative wording differs from deleteDataAndContent further down; the two fields
        // are set independently.
        deleteDataAndContentAlt = "Excluir seus dados e conteúdo";
        cancelAdDialog = "Cancelar";
        spamFeatureDescription = "Este ótimo recurso fornece informações sobre quem liga e ajuda a evitar chamadas de spam.";
        about = "Sobre";
        readTermsAndPrivacy = "Leia os termos de uso e privacidade";
        reportIssues = "Relatar problema";
        emailIssue = "Relatar problema por e-mail";
        emailIssueDescription = "Ao continuar, você será direcionado para o seu e-mail, no qual será anexado um arquivo de dados.";
        crashDataDescription = "O arquivo contém dados de falha relacionados ao problema no seu aplicativo. Os dados coletados só são usados para nos informar sobre falhas em seu aplicativo para que nossos desenvolvedores analisem as causas do erro e corrijam qualquer problema em atualizações futuras. O arquivo não identifica os usuários de nenhuma forma nem coleta quaisquer informações pessoais e só será usado para solucionar o problema relatado.";
        crashReportConsent = "Ao continuar, você confirma que concorda que este serviço tenha direitos irrestritos para coletar dados de relatórios de falha para os fins mencionados acima.";
        missedCallLabel = "Chamada perdida";
        completedCallLabel = "Chamada concluída";
        noAnswerLabel = "Não atendida";
        unknownCaller = "Número desconhecido";
        extras = "Extras";
        // The \n\n inside the literal puts a blank line between the two paragraphs.
        featureDescription = "Este ótimo recurso exibirá informações de um autor de chamada que não está na sua lista de contatos. \n\nVocê também terá várias opções para gerenciar facilmente as informações do contato. O descarte deste ótimo recurso impedirá que você veja essas informações úteis.";
        goodMorning = "Bom dia";
        goodAfternoon = "Boa tarde";
        goodEvening = "Boa noite";
        addCallerToContacts = "Adicionar chamador aos contatos";
        // XX:XX and YY:YY are two separate literal tokens in one sentence and are kept distinct
        // from each other.
        sunTimesMessage = "Hoje, o sol vai nascer às XX:XX e se por às YY:YY";
        summary = "Resumo";
        lastCall = "Última chamada";
        editContact = "Editar contato";
        alternativeBusiness = "Negócio alternativo";
        licenses = "Licenças";
        // The token xxx appears in each of the seven call-count and minute strings from here to
        // minutesWithTotal, and each of those ends with a space after the colon.
        callsWithTodayCount = "Número de chamadas com xxx hoje: ";
        callsWithWeekCount = "Número de chamadas com xxx esta semana: ";
        callsWithMonthCount = "Número de chamadas com xxx este mês: ";
        minutesWithToday = "Minutos de chamada com xxx hoje: ";
        minutesWithWeek = "Minutos de chamada com xxx esta semana: ";
        minutesWithMonth = "Minutos de chamada com xxx este mês: ";
        minutesWithTotal = "Minutos de chamada totais com xxx: ";
        proceedDialog = "Continuar";
        keepIt = "Manter";
        spamCallerUpper = "Chamada de SPAM";
        spamCaller = "Chamada de spam";
        searchResult = "Resultado de pesquisa";
        unknownContact = "Contato desconhecido";
        setReminder = "Definir um lembrete";
        getRidOfAds = "Fique livre de anúncios";
        searchOnGoogle = "Pesquisar no Google";
        warnFriends = "Avise seus amigos";
        unansweredCall = "Chamada sem resposta";
        identifyContact = "Identifique o contato";
        enterName = "Escreva o nome";
        cancelLabel = "Cancelar";
        // A single ### token follows the verb here; spamShareMessage below also carries one ###
        // plus two \n line breaks, and it ends with a space after the colon.
        callBack = "Retornar ###";
        avoidSpamCalls = "Evite chamadas de spam";
        spamShareMessage = "Oi, só queria queria que você soubesse que estou recebendo chamadas de spam deste número: ###\n\nSe você quiser receber alertas de chamadas indesejadas, baixe este app com identificador de chamadas: ";
        undo = "Desfazer";
        numberBlocked = "O número está bloqueado";
        numberUnblocked = "O número está desbloqueado";
        pickTime = "Escolha uma hora";
        fiveMinutes = "5 minutos";
        thirtyMinutes = "30 minutos";
        oneHour = "1 hora";
        customTime = "Personalizar hora";
        cantTalkCallLater = "Não posso falar agora, ligo mais tarde";
        cantTalkTextMe = "Não posso falar agora, envie uma mensagem de texto";
        onMyWayEllipsis = "A caminho...";
        customMessage = "Personalizar mensagem";
        sms = "SMS";
        dismiss = "Dispensar";
        readMore = "Leia mais";
        confirmBlockContact = "Tem certeza que deseja bloquear este contato?";
        privateNumberEllipsis = "Número privado...";
        searchingEllipsis = "Pesquisando...";
        noResponse = "Sem resposta";
        saveContact = "Salvar";
        // ##1 uses two hash signs and a digit, which is a different token form from the ###
        // markers elsewhere.
        missedCallNotice = "Chamada perdida em: ##1";
        contactSaved = "Contato salvo";
        send = "Enviar";
        writeReviewOptional = "Escreva uma avaliação (opcional)";
        writeReview = "Escreva uma avaliação";
        rateCompany = "Avaliar esta empresa";
        settings = "Configurações";
        missedCall = "Chamada perdida";
        completedCall = "Chamada concluída";
        // noResponse and noAnswer hold identical text, as do missedCallLabel and missedCall, and
        // completedCallLabel and completedCall; each one is still its own field.
        noAnswer = "Sem resposta";
        identifyCallers = "Identifique quem está ligando - mesmo as pessoas que não estão na lista de contatos do seu telefone.";
        version = "Versão";
        // %s follows java.util.Formatter syntax, so if this text is passed to String.format, one
        // argument fills it and any literal % added to the text would need doubling.
        welcomeMessage = "Bem-vindo(a) ao %s";
        goToApp = "Ir para o aplicativo";
        block = "Bloquear";
        helpOthersIdentify = "Ajude outras pessoas a identificar este número";
        thanksForHelping = "Obrigado pela ajuda!";
        // submit is the only label here written fully in capitals, while spamCallerUpper
        // capitalises only SPAM next to the mixed-case spamCaller.
        submit = "SALVAR";
        okay = "Ok";
        overlayPermission = "Permissão de notificação flutuante";
        neverAskAgain = "Não perguntar mais";
        callBlocking = "Bloqueio de chamadas";
        manageBlockedNumbers = "Gerenciar números bloqueados";
        callHistory = "Registro de chamadas";
        whatToBlock = "O que bloquear";
        howToBlock = "Como bloquear";
        myBlockedNumbers = "Meus números bloqueados";
        hiddenNumbers = "Números escondidos";
        internationalNumbers = "Números internacionais";
        addManually = "Adicionar manualmente";
        unknownNumberCallers = "Chamadas que aparecem como número desconhecido";
        differentPrefixCallers = "Chamadas com um prefixo de país diferente do seu número";
        myList = "Minha lista";
        myContacts = "Meus contatos";
        deleteDataAndContent = "Exclua os seus dados e conteúdo";
        deleteDataWarning = "Você tem certeza? Se você prosseguir, todos os dados e conteúdo serão excluídos. Não poderemos mais fornecer a você os nossos serviços, para poder continuar utilizando o aplicativo necessário para reabrir.";
        blockPrefix = "Bloquear prefixo";
        blockPrefixPrompt = "Bloquear números que começam com:";
        enterPrefix = "Insira um prefixo";
        filterCountryOrCode = "Filtre o país ou número";
        blockNumber = "Bloquear número";
        enterNumber = "Insira o número";
        pleaseWait = "Aguarde...";
        prefix = "Prefixo";
        manual = "Manual";
        contact = "Contato";
        appearance = "Aparência";
        microphoneMuted = "Microfone sem som";
        microphoneUnmuted = "Microfone com som";
        ringtoneMuted = "Toque silenciado";
        ringtoneUnmuted = "Toque não silenciado";
        noTitle = "Sem título";
        today = "Hoje";
        tomorrow = "Amanhã";
        messages = "Mensagens";
        sendMail = "Enviar Correio";
        calendar = "Calendário";
        web = "Web";
        seeCallInfo = "Ver informações da chamada";
        enableCallInfoFuture = "Permitir informações de chamadas para futuras chamadas";
        newFeature = "Novo recurso";
        darkModeAvailable = "O modo escuro agora está disponível.";
        tryIt = "Experimente!";
        termsUpdateMessage = "Caro usuário. O aplicativo foi atualizado recentemente e, como desejamos continuar a atendê-lo com um produto seguro e útil, recomendamos que leia os termos e condições mais recentes. Você aceita essas condições?";
        newFeaturesUpdateMessage = "Caro usuário. O aplicativo foi atualizado recentemente, adicionando recursos como notícias e cartões meteorológicos nesta tela de informação de chamada.";
        appUpdated = "App Atualizado";
        acceptYes = "Sim - Aceitar";
        readMoreLink = "Leia Mais";
    }
}
