/*
 * Spanish text set for the call-information screens. The constructor assigns the text fields
 * inherited from CallInfoStrings.StringBundle, covering setup and permission prompts, call
 * summaries, quick replies, reminders, blocking, settings and consent texts. The class has no
 * other members, and any inherited field not assigned here keeps what the superclass gives it.
 * Several fields share one text, and some hold literal tokens such as ###, #APP_NAME, xxx or XX
 * that stay in the text as written.
 */
package unnamed;

public class SpanishStrings extends CallInfoStrings.StringBundle {
    public SpanishStrings() {

        // Same text as searchingEllipsis; the two are separate fields, so editing one leaves the
        // other unchanged.
        this.searching = "Buscando...";

        this.preferencesUsedMessage = "Hemos utilizado las preferencias de tu aplicación para ofrecerte un mayor rendimiento";

        // Tells the user that another installed app also shows call information and that the other
        // app takes priority.
        this.twoAppsRunningMessage = "Tienes dos aplicaciones que ejecutan información de llamadas. La otra aplicación tiene prioridad";

        this.settingsUpdatedMessage = "La configuración se ha actualizado para ofrecerte un mayor rendimiento";

        // States that this setting needs the EULA to be accepted.
        this.eulaRequiredMessage = "Esta configuración requiere la aceptación de EULA";

        this.missingPermission = "Falta el permiso";

        this.leave = "Salir";

        // cancel, cancelLabel, cancelAdDialog and cancelButton all hold "Cancelar", so a wording
        // change has to be made in each.
        this.cancel = "Cancelar";

        // Two ### pairs each enclose one phrase, first the privacy policy and then the end-user
        // license agreement; the text holds four markers, so dropping one leaves an unpaired
        // marker.
        this.acceptPolicyMessage = "Acepta nuestra ###Política de privacidad### y el ###Acuerdo de licencia de usuario final###";

        this.thisCall = "Esta llamada";

        // callStarted and callDuration end in a colon with no space, while callEnded ends with ":
        // "; anything appended to these two follows the colon directly unless a space is added.
        this.callStarted = "Inicio de llamada:";

        this.callDuration = "Duración de llamada:";

        this.cantTalkNow = "Perdón, no puedo hablar en este momento.";

        this.callLaterQuestion = "¿Puedo llamarte más tarde?";

        this.onMyWay = "Estoy en camino";

        this.writePersonalMessage = "Escribe un mensaje personal";

        this.messageSent = "Mensaje enviado";

        this.searchNumber = "Buscar número";

        this.recent = "Reciente";

        this.createReminder = "Crear nuevo recordatorio";

        this.save = "Guardar";

        this.quoteOfTheDay = "Cita del dia";

        this.duration = "Duración";

        this.privateNumber = "Número privado";

        this.callEnded = "Llamada finalizada: ";

        this.incomingCall = "Llamada entrante";

        this.yourLocation = "Su ubicación";

        this.adPersonalization = "Personalización de anuncio";

        this.callSettings = "Ajustes - Llamada";

        this.accept = "Acepto";

        // app_name sits in the sentence as a plain word, not in the #APP_NAME form that
        // getMostOutOfApp uses; shown unchanged, the user reads it literally.
        this.appUpdatedMessage = "La app_name se ha actualizado. Acepta la Política de privacidad y el Acuerdo de licencia de usuario final.";

        this.realTimeCallInfo = "Información sobre la llamada en tiempo real";

        this.aftercallRequiresOtherFeature = "Para que el identificador de llamadas funcione tiene que haber al menos una función del otro identificador de llamadas activada.";

        // Asks whether the user wants to change permissions, because all required permissions must
        // be granted for the caller-ID features.
        this.permissionsRequiredMessage = "Para poder usar las funciones del identificador de llamadas, se deben conceder todos los permisos requeridos. ¿Quieres cambiar los permisos?";

        this.overlayPermissionMessage = "Para usar la función de identificador de llamadas gratis, debemos pedirte que sobrescribas el permiso. Después de activar el permiso solo presiona atrás";

        this.freeAftercall = "Idetificador de llamadas gratis";

        // The four setup hints share the opening "¡Una última cosa!" and differ only in the
        // settings entry they name; \" is a Java escape, so the text holds plain double quotes.
        this.autostartHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Inicio automático\" en los ajustes, para que la aplicación funcione perfectamente.";

        this.startupAppsHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Aplicaciones de inicio\" en los ajustes, para que la aplicación funcione perfectamente.";

        this.autoLaunchHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Ejecución automática\" en los ajustes, para que la aplicación funcione perfectamente.";

        this.protectedAppsHint = "¡Una última cosa! Agrega esta aplicación a \"Aplicaciones protegidas\" en los ajustes, para que la aplicación funcione perfectamente.";

        // #APP_NAME stays in the text as written, here and in setupIncompleteMessage and
        // enableSettingsMessage, both of which start with it.
        this.getMostOutOfApp = "Aprovecha al máximo #APP_NAME";

        this.completeSetup = "Completar la instalación";

        // Warns that spam calls cannot be identified or blocked until setup is completed;
        // enableSettingsMessage says the same about turning the settings on.
        this.setupIncompleteMessage = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no completas la instalación de la aplicación.";

        this.activate = "Activar";

        this.enableSettingsMessage = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no activas los ajustes.";

        // Explains that granting the permission gives the app access to the phone's call log so it
        // can identify numbers.
        this.callLogPermissionMessage = "Al conceder este permiso, la aplicación tendrá acceso al Registro de llamadas de tu teléfono para identificar números.";

        this.callLog = "Registro de llamadas";

        this.proceed = "Preceder";

        // Three greetings, for morning, afternoon and evening.
        this.goodMorning = "Buenos días";

        this.goodAfternoon = "Buenas tardes";

        this.goodEvening = "Buenas noches";

        this.addCallerToContacts = "Agregar persona que llama a tus contactos";

        // XX:XX and YY:YY mark the sunrise and sunset times; they are not format specifiers, so
        // String.format leaves them untouched.
        this.sunTimesMessage = "Hoy, el sol sale a las XX:XX y se pone a las YY:YY";

        this.summary = "Resumen";

        this.lastCall = "Última llamada";

        this.editContact = "Editar contacto";

        this.alternativeBusiness = "Negocio alternativo";

        this.licenses = "Licencias";

        // The seven counters use xxx for the other party and end with ": ", so an appended value
        // follows the space: "Minutos de llamada con xxx hoy: " + 12 ends in "hoy: 12".
        this.callsWithTodayCount = "Número de llamadas con xxx hoy: ";

        this.callsWithWeekCount = "Número de llamadas con xxx esta semana: ";

        this.callsWithMonthCount = "Número de llamadas con xxx este mes: ";

        this.minutesWithToday = "Minutos de llamada con xxx hoy: ";

        this.minutesWithWeek = "Minutos de llamada con xxx esta semana: ";

        this.minutesWithMonth = "Minutos de llamada con xxx este mes: ";

        this.minutesWithTotal = "Minutos de llamada con xxx en total: ";

        // spamCaller and spamCallerUpper hold identical text.
        this.spamCaller = "Persona que realiza llamadas no solicitadas";

        this.spamCallerUpper = "Persona que realiza llamadas no solicitadas";

        this.searchResult = "Buscar resultado";

        this.unknownContact = "Contacto desconocido";

        this.setReminder = "Establecer un recordatorio";

        this.getRidOfAds = "Eliminar avisos";

        // Label for searching the number on Google.
        this.searchOnGoogle = "Buscar en Google";

        this.warnFriends = "Advertir a tus amigos";

        this.unansweredCall = "Llamada sin responder";

        this.identifyContact = "Identificar contacto";

        this.enterName = "Ingresar nombre";

        this.cancelLabel = "Cancelar";

        // A single ### at the end, not a pair as in acceptPolicyMessage.
        this.callBack = "Devolver llamada a ###";

        this.avoidSpamCalls = "Evitar llamadas no solicitadas";

        // ### marks where the number goes, \n\n adds a blank line, and the text ends with ": ", so
        // anything appended follows the space.
        this.spamShareMessage = "Hola, quería hacerles saber que estoy recibiendo llamadas no solicitadas de este número: ###\n\nSi quieres recibir alertas de spam, descarga esta aplicación con ID de llamadas: ";

        this.undo = "Deshacer";

        this.numberBlocked = "El número está bloqueado";

        this.numberUnblocked = "El número esta desbloqueado";

        this.pickTime = "Escoge una hora";

        // Preset durations of 5 and 30 minutes and 1 hour, with customTime for any other choice.
        this.fiveMinutes = "5 minutos";

        this.thirtyMinutes = "30 minutos";

        this.oneHour = "1 hora";

        this.customTime = "Hora personalizada";

        // Ready-made SMS replies: cannot talk and will call later; cannot talk, text me; on my
        // way; and a custom message.
        this.cantTalkCallLater = "No puedo hablar ahora, te llamaré más tarde";

        this.cantTalkTextMe = "No puedo hablar ahora, envíame texto";

        this.onMyWayEllipsis = "En camino...";

        this.customMessage = "Mensaje personalizado";

        this.sms = "SMS";

        this.dismiss = "Descarte";

        this.readMore = "Leer más";

        this.privateNumberEllipsis = "Número privado...";

        this.searchingEllipsis = "Buscando...";

        // noResponse, noAnswer and noAnswerLabel all hold "Sin respuesta".
        this.noResponse = "Sin respuesta";

        this.saveContact = "Guardar";

        // ##1 has two hashes, so a search for ### does not match it.
        this.missedCallNotice = "Llamada perdida a las: ##1";

        this.contactSaved = "Contacto guardado";

        this.send = "Enviar";

        this.writeReviewOptional = "Escribir una reseña (opcional)";

        this.writeReview = "Escribir una reseña";

        this.rateCompany = "Calificar a esta compañía";

        this.confirmBlockContact = "¿Está seguro de que deseas bloquear a este contacto?";

        this.missedCall = "Llamada perdida";

        // completedCall reads "Llamada finalizada", while completedCallLabel reads "Llamada
        // terminada"; callEnded adds ": " to the first.
        this.completedCall = "Llamada finalizada";

        this.noAnswer = "Sin respuesta";

        this.identifyCallers = "Identificar llamadas - incluso de contactos que no están en tu lista.";

        this.version = "Versión";

        // %s is a java.util.Formatter specifier: String.format(welcomeMessage, "X") gives
        // "Bienvenido a X" followed by a newline.
        this.welcomeMessage = "Bienvenido a %s\n";

        this.goToApp = "Ir a la aplicación";

        this.block = "Bloquear";

        this.helpOthersIdentify = "Ayuda a otros a identificar este número";

        this.thanksForHelping = "¡Gracias por tu ayuda!";

        // submit is "GUARDAR" in capitals, while save and saveContact hold "Guardar".
        this.submit = "GUARDAR";

        this.okay = "Ok";

        this.overlayPermission = "Sobrescribir permisos";

        this.neverAskAgain = "No volver a preguntar";

        // Labels for the call-blocking screen: what and how to block, the blocked list, hidden and
        // international numbers, and manual entry.
        this.callBlocking = "Bloqueo de llamada";

        this.manageBlockedNumbers = "Administrar números bloqueados";

        this.callHistory = "Registro de llamadas";

        this.whatToBlock = "Qué bloquear";

        this.howToBlock = "Cómo bloquear";

        this.myBlockedNumbers = "Mis números bloqueados";

        this.hiddenNumbers = "Números ocultos";

        this.internationalNumbers = "Números internacionales";

        this.addManually = "Agregar manualmente";

        this.unknownNumberCallers = "Llamadas que muestran sus números como desconocidos";

        // Describes blocking calls whose country prefix differs from the user's own number.
        this.differentPrefixCallers = "Llamadas con un prefijo de país diferente de tu propio número";

        this.myList = "Mi lista";

        this.myContacts = "Mis contactos";

        this.blockPrefix = "Bloquear prefijo";

        // Ends with a colon, so any text shown after it follows directly.
        this.blockPrefixPrompt = "Bloquear números que comiencen con:";

        this.enterPrefix = "Ingresar prefijo";

        this.filterCountryOrCode = "Filtrar país o número";

        this.blockNumber = "Bloquear número";

        this.enterNumber = "Ingresar número";

        this.pleaseWait = "Espera...";

        this.prefix = "Prefijo";

        this.manual = "Manual";

        this.contact = "Contacto";

        this.noTitle = "Sin título";

        this.today = "Hoy";

        this.tomorrow = "Mañana";

        // Action labels for messages, mail, calendar and web.
        this.messages = "Mensajes";

        this.sendMail = "Enviar correo";

        this.calendar = "Calendario";

        this.web = "Web";

        // Warns that going on erases all data and content, and that using the app again needs a
        // fresh opt-in.
        this.deleteDataWarning = "¿Estás seguro? Si procedes, todos tus datos y contenidos serán borrados. Ya no podremos prestarte nuestros servicios y, para poder seguir usando la aplicación, tendrás que volver a adherirte voluntariamente.";

        this.emailIssueDescription = "Al continuar, se te llevará a tu correo electrónico, en el cual encontrarás un archivo anexo.";

        this.callInfoSettings = "Ajustes de información de llamada";

        this.cancelAdDialog = "Cancelar";

        // deleteDataAndContent and deleteDataAndContentAlt hold the same text.
        this.deleteDataAndContent = "Borrar tus datos y contenidos";

        this.keepIt = "Mantener";

        this.proceedDialog = "Continuar";

        this.unknownCaller = "Persona que llama desconocida";

        this.showRemindersInNotifications = "Mostrar recordatorios en las notificaciones";

        this.licensesLink = "Licencias";

        this.missedCallLabel = "Llamada perdida";

        this.completedCallLabel = "Llamada terminada";

        this.sendingSms = "Enviando sms...";

        // XX marks where the error goes; like the sunrise placeholders, it is not a format
        // specifier.
        this.smsSendFailed = "No se pudo enviar el SMS. Error: XX";

        this.delete = "Eliminar";

        this.callInfoAfterUnknownCall = "Información de llamada después de una llamada de un número que no está en su lista de contactos con opciones múltiples para manejar la información de contacto.";

        this.cantCallNumber = "No se puede llamar a este número.";

        this.cancelButton = "Cancelar";

        this.deleteDataAndContentAlt = "Borrar tus datos y contenidos";

        this.emailIssue = "Enviar problema por correo electrónico";

        this.noAnswerLabel = "Sin respuesta";

        // Describes the attached crash file: incident data only, used to analyse and fix errors,
        // without identifying the user.
        this.crashDataDescription = "El archivo contiene datos de incidentes relacionados con el problema en su aplicación. Los datos recaudados solo se usan para informarnos de los incidentes en su aplicación para que nuestros desarrolladores analicen las razones del error y resuelvan cualquier problema en actualizaciones futuras. El archivo no identifica a los usuarios ni recauda información personal de ningún modo y solo se utilizará para resolver el problema reportado.";

        this.adPersonalizationTitle = "Personalización de anuncios";

        // Each \n\n is followed by a space, so the second paragraph starts with one;
        // confirmDisableMessage does the same.
        this.featureDescription = "Esta gran característica le mostrará información de una persona que llama que no está en su lista de contactos. También puede tener muchas opciones para manejar la información de contacto fácilmente. \n\n Descartar esta gran característica impedirá que vea esta útil información.";

        this.confirmDisableMessage = "¿Está seguro(a)? \n\n No podrá ver ninguna información de la llamada.";

        this.spamFeatureDescription = "Esta gran característica le brinda información sobre quienquiera que llame y le ayuda a evitar personas spam que llaman.";

        this.alwaysShowCallInfo = "Mostrar información de la llamada siempre.";

        // Descriptions of when call information is shown: after a missed, completed or unanswered
        // call, each with options to handle contact information.
        this.missedCallInfoDescription = "Información de llamada después de una llamada perdida con opciones múltiples para manejar la información de contacto.";

        this.completedCallInfoDescription = "Información de llamada luego de completar una llamada con opciones múltiples para manejar la información de contacto.";

        this.noAnswerInfoDescription = "Información de llamada luego de una llamada sin contestar con opciones múltiples para manejar la información de contacto.";

        this.showCallInfoForContacts = "Mostrar información de llamada para contactos";

        this.other = "Otro";

        this.about = "Acerca de";

        this.readTermsAndPrivacy = "Lea los términos de uso y privacidad.";

        // States that going on grants unrestricted rights to collect crash report data for the
        // purposes described above.
        this.crashReportConsent = "Al proceder confirma que acepta que este servicio tenga derechos sin restricción para recaudar datos de reporte de incidentes para los propósitos antes mencionados.";

        this.seeCallInfo = "Ver información de llamada";

        this.enableCallInfoFuture = "Activar información de llamada para llamadas futuras";

        this.extras = "Extras";

        this.customizeAdPersonalization = "¿Configurar la personalización de anuncios?";

        this.customizeAdPersonalizationDesc = "Al continuar, podrás configurar tus preferencias para los anuncios personalizados.";

        this.continueAction = "Continuar";

        this.dataDeletionSucceeded = "¡Datos borrados con éxito!";

        this.dataDeletionFailed = "Falló el borrado de datos. Inténtalo de nuevo más tarde.";

        // Describes switching the call-information screen between dark and light mode.
        this.darkModeDescription = "Cambiar entre modos oscuro y claro para la pantalla de información de llamada.";

        this.settings = "Ajustes";

        this.appearance = "Apariencia";

        this.darkMode = "Modo oscuro";

        this.darkModeAvailable = "El modo oscuro no está disponible.";

        // State messages for muting and unmuting the microphone and the ringtone.
        this.microphoneMuted = "Micrófono silenciado";

        this.microphoneUnmuted = "Micrófono con sonido";

        this.newFeature = "Nueva característica";

        this.ringtoneMuted = "Tono de llamada silenciado";

        this.ringtoneUnmuted = "Tono de llamada con sonido";

        this.shareExperience = "Comparte tu experiencia.";

        this.tryIt = "¡Inténtalo!";

        // Asks the user to read and accept the latest terms after an app update.
        this.termsUpdateMessage = "Estimado(a) usuario(a). La app se actualizó recientemente, y como queremos seguir brindándote un producto seguro y útil, te invitamos a leer los términos y condiciones más recientes. ¿Aceptas estas condiciones?";

        this.newFeaturesUpdateMessage = "Estimado(a) usuario(a). La app se actualizó recientemente con nuevas funciones como noticias y tarjetas del clima en esta pantalla de información de la llamada.";

        this.appUpdated = "App actualizada";

        this.acceptYes = "Sí - Aceptar";

        // Same text as readMore.
        this.readMoreLink = "Leer más";
    }
}
