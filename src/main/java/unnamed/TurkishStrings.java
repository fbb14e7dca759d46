package unnamed;

/**
 * Turkish text for every field of the inherited bundle. The file must be compiled as UTF-8, or the
 * dotted and dotless I, ş, ğ, ü, ö and ç in these literals come out garbled.
 */
public class TurkishStrings extends CallInfoStrings.StringBundle {
    /**
     * Only assigns inherited fields. Several fields get identical text, such as the three "İptal"
     * fields and the two auto-start hints, so each one can be reworded on its own without touching
     * the others.
     */
    public TurkishStrings() {
        usagePreferencesNotice = "Size daha iyi bir performans sunmak için uygulama tercihlerinizi kullandık";
        searchDataAppsNotice = "Arama bilgilerini işleyen iki uygulamanız var. Diğer uygulamanın gizliliği mevcut";
        settingsUpdatedNotice = "Size daha iyi bir performans sunmak için ayarlar güncellendi";
        eulaRequiredNotice = "Bu ayar EULA'nın kabul edilmesini gerektiriyor";
        missingPermission = "İzin Eksik";
        separate = "Ayrıl";
        cancel = "İptal";
        // The two ### pairs enclose the policy and licence titles inside the sentence. Keep both
        // pairs intact and in this order when editing.
        acceptPolicyPrompt = "Lütfen ###Gizlilik Politikamızı### ve ###Son Kullanıcı Lisans Sözleşmemizi### kabul edin";
        thisSearch = "Bu arama";
        callStartLabel = "Arama Başlangıcı:";
        callDurationLabel = "Arama Süresi:";
        cantTalkReply = "Üzgünüm, şu anda konuşamıyorum";
        talkLaterReply = "Sonra konuşalım mı?";
        sendReply = "Yoldayım";
        writePersonalMessage = "Kişisel mesaj yaz";
        remindMeLabel = "Bana şunu hatırlat...";
        messageSent = "Mesaj gönderildi";
        callNumber = "Numarayı Ara";
        last = "Son";
        createReminder = "Yeni Hatırlatıcı Oluştur";
        save = "Kaydet";
        wordOfDay = "Günün Sözü";
        duration = "Süre";
        privateNumber = "Özel numara";
        // The trailing space separates the label from whatever is appended after it.
        // callStartLabel and callDurationLabel have no trailing space.
        callEndLabel = "Arama Bitiş: ";
        incomingCall = "Gelen arama";
        yourLocation = "Konumunuz";
        adPersonalization = "Reklam özelleştirme";
        settingsCallSearch = "Ayarlar - Arama";
        accept = "Kabul ediyorum";
        // This uses the lowercase token app_name, spelled differently from the #APP_NAME token
        // below. Any replacement of one leaves the other untouched.
        appNameUpdatedMessage = "app_name güncellendi, lütfen güncellenen Gizlilik Politikasını ve EULA'yı kabul edin.";
        realTimeCallInfo = "Gerçek zamanlı arama bilgileri";
        postCallFeatureHint = "Arama sonrası bilgilendirme hizmetinin etkinleşmesi için en az bir arama sonrası özelliği daha etkinleştirilmelidir.";
        allPermissionsPrompt = "Arama sonrası bilgilendirme hizmetinin etkinleşmesi için tüm izinler verilmelidir. İzin ayarlarını değiştirmek istiyor musunuz?";
        overlayPermissionMessage = "Ücretsiz arama sonrası bilgilendirme özelliğini kullanabilmek için yer paylaşımı izni almamız gerekiyor. İzin etkinleştirildikten sonra geri tuşuna basın";
        freePostCallInfo = "Ücretsiz arama sonrası bilgilendirme";
        // Same text as autoStartReminder. Changing one does not change the other.
        autoStartHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Otomatik Başlat\" özelliğini etkinleştirin.";
        startupAppsHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Başlangıç uygulamaları\"nı etkinleştirin.";
        autoStartReminder = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Otomatik Başlat\" özelliğini etkinleştirin.";
        protectedAppsHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamayı \"Korumalı uygulamalar\"a ekleyin.";
        // #APP_NAME is literal text here, as it is in the two warnings below. Keep the exact
        // spelling and case so a literal match on it still finds it.
        maxEfficiencyTitle = "#APP_NAME'den azami verim elde edin";
        completeSetup = "Kurulumu Tamamla";
        setupIncompleteWarning = "Kurulumu tamamlamazsanız #APP_NAME istenmeyen arayanları belirleyemez ve istenmeyen arayanlardan korunmanıza yardımcı olamaz.";
        enable = "Etkinleştir";
        enableSettingsWarning = "Ayarları etkinleştirmezseniz #APP_NAME istenmeyen aramaları tespit edemez ve sizi istenmeyen arayanlardan korumaya yardımcı olamaz.";
        callLogPermissionMessage = "Bu izni verdiğinizde, uygulama, numaraları tespit etmek için telefonunuzun Arama Kaydına erişecektir.";
        callLogLabel = "Arama Kaydına";
        continueLabel = "Devam";
        goodMorning = "Günaydın";
        goodAfternoon = "Tünaydın";
        goodEvening = "İyi akşamlar";
        addCallerToContacts = "Arayanı kişilerinize ekleyin";
        // XX:XX is sunrise and YY:YY is sunset. They are two distinct tokens, so they can be
        // replaced separately.
        sunTimesMessage = "Bugün güneş saat XX:XX'da doğacak ve YY:YY'da batacak";
        summary = "Özet";
        lastCall = "Son arama";
        editContact = "Kişiyi düzenle";
        alternativeTrade = "Alternatif ticaret";
        licenses = "Lisanslar";
        // In this group, xxx stands for the other party and the text ends with ": " so a count or
        // duration can be appended directly.
        callsTodayCount = "Bugün xxx ile yapılan aramaların sayısı: ";
        callsWeekCount = "Bu hafta xxx ile yapılan aramaların sayısı: ";
        callsMonthCount = "Bu ay xxx ile yapılan aramaların sayısı: ";
        talkTodayDuration = "Şu kişiyle konuşma süresi xxx bugün: ";
        talkWeekDuration = "Şu kişiyle konuşma süresi xxx bu hafta: ";
        talkMonthDuration = "Şu kişiyle konuşma süresi xxx bu ay: ";
        talkTotalDuration = "Şu kişiyle konuşma süresi xxx toplamda: ";
        spamCallerTitle = "SPAM arayan";
        spamCaller = "Spam arayan";
        callResult = "Arama sonucu";
        unknownPerson = "Bilinmeyen kişi";
        setReminder = "Hatırlatıcı ayarla";
        getRidOfAds = "Reklamlardan kurtul";
        searchOnGoogle = "Google'da ara";
        warnFriends = "Arkadaşlarını uyar";
        unansweredCall = "Cevapsız arama";
        identifyContact = "Kişiyi tanımla";
        enterName = "İsim gir";
        cancelAction = "İptal";
        // Holds a single ### rather than a pair, so one value fills that spot.
        callBackLabel = "Geri ara ###";
        getRidOfSpamCalls = "Spam Aramalardan Kurtul";
        // ### is where the number goes. The blank line splits the warning from the download line,
        // which ends with a space before the appended text.
        spamWarningTemplate = "Selam, şu numaradan spam aramalar alıyorum, haberin olsun: ###\n\nSpam uyarısı alırsanız, şu arayan kimliği ile bu uygulamayı indirin: ";
        confirmBlockPrompt = "Bu kişiyi engellemek istediğinizden emin misiniz?";
        undo = "Geri al";
        numberBlocked = "Bu numara engellendi";
        numberUnblocked = "Bu numarayı engelleme kaldırıldı";
        selectTime = "Zaman seç";
        fiveMinutes = "5 dakika";
        thirtyMinutes = "30 dakika";
        oneHour = "1 saat";
        customTime = "Özel zaman";
        cantTalkCallLater = "Şu anda konuşamıyorum, daha sonra ararım";
        cantTalkMessageMe = "Şu anda konuşamıyorum, bana mesaj at";
        sending = "Yoldayım...";
        customMessage = "Özel mesaj";
        sms = "SMS";
        close = "Kapat";
        more = "Daha fazla";
        privateNumberLabel = "Özel Numara...";
        calling = "Arıyor...";
        noAnswer2 = "Cevap yok";
        saveButton = "Kaydet";
        // ##1 is a numbered token, unlike the ### used in the other templates.
        unansweredCallTemplate = "Cevapsız Çağrı: ##1";
        contactSaved = "İletişim kaydedildi.";
        send = "Gönder";
        writeComment = "Yorum yaz";
        writeReview = "Yorum yaz";
        rateCompany = "Bu şirkete puan ver";
        unansweredCallLabel = "Cevapsız Çağrı";
        callCompleted = "Arama tamamlandı";
        noAnswerLabel2 = "Cevap yok";
        identifyCallers = "Arayanları tanımla - rehberinizde kayıtlı olmasa bile.";
        version = "Versiyon";
        // %s is a java.util.Formatter specifier, so formatting consumes exactly one argument. A
        // literal percent sign added here would have to be written as %%.
        welcomeMessage = "%s uygulamasına hoş geldin";
        block = "Engelle";
        helpOthersIdentify = "Başkalarının da bu numarayı tanımalarına yardım et.";
        thanksForHelping = "Yardımcı olduğunuz için teşekkürler!";
        saveUpper = "KAYDET";
        ok = "Pekala";
        overlayPermission = "Yer Paylaşımı İzni";
        dontAskAgain = "Artık sorma";
        callBlocking = "Arama Engelleme";
        manageBlockedNumbers = "Engellenen numaraları yönet";
        callLog2 = "Arama kaydı";
        whatGetsBlocked = "Neler engellenir";
        howToBlock = "Nasıl engellenir";
        myBlockedNumbers = "Engellenen numaralarım";
        hiddenNumbers = "Gizlenen numaralar";
        internationalNumbers = "Uluslararası numaralar";
        addManually = "Elle ekleyin";
        unknownCallers = "Numaralarını bilinmeyen olarak gösteren arayanlar";
        foreignPrefixCallers = "Sizinkinden farklı bir ülke önekine sahip arayanlar";
        myList = "Listem";
        myContacts = "Kişilerim";
        deleteDataButton = "Verilerinizi ve içeriklerinizi silin";
        deleteDataWarning = "Emin misiniz? Devam ederseniz tüm veriler ve içerikler silinecek. Size artık hizmetlerimizi sağlayamıyor olacağız. Uygulamayı kullanmaya devam edebilmek için tekrar giriş yapmanız gerekir.";
        blockAreaCode = "Alan kodunu engelle";
        blockPrefixLabel = "Şununla başlayan numaraları engelle:";
        enterAreaCode = "Alan kodunu gir";
        filterByCountry = "Ülke veya numara filtrele";
        blockNumber = "Numara engelle";
        enterNumber = "Numara gir";
        pleaseWait = "Lütfen bekleyin...";
        areaCode = "Alan Kodu";
        manual = "Elle";
        contact = "İrtibat";
        deleteConfirm = "SIL";
        postCallInfoDescription = "Kişi bilgilerini işlemek için kişi listenizde olmayan bir numaradan gelen arama sonrası çok seçenekli arama bilgisi";
        adPersonalizationSetting = "Reklam kişiselleştirme";
        // The embedded \n\n puts the closing sentence in its own paragraph.
        contactInfoFeatureDesc = "Bu harika özellik, size kişi listenizde olmayıp sizi arayan kişinin bilgilerini gösterir. Kişi bilgilerini kolayca işlemek için bir çok seçeneğiz de var. \n\nBu harika özelliği yok sayarsanız bu faydalı bilgileri artık görmeniz mümkün olmaz.";
        proceedLabel = "Devam Et";
        keep = "Kalsın";
        confirmRemoveInfo = "Emin misiniz? \nArama bilgisi artık göremeyeceksiniz.";
        unwantedCallerFeature = "Bu harika özellik sizi gereksiz arayan kişilerden sakınmanız için arayıp yardımcı olan kişilerin bilgisini verir";
        settings = "Ayarlar";
        alwaysShowCallerInfo = "Arayan bilgisini her zaman göster";
        callInfoSettings = "Arama bilgisi ayarları";
        unansweredCallSetting = "Cevapsız arama";
        unansweredCallDesc = "Kişi bilgilerini işlemek için cevapsız arama sonrası çok seçenekli arama bilgisi";
        completedCall2 = "Tamamlanmış arama";
        completedCallDesc = "Kişi bilgilerini işlemek için arama tamamlandıktan sonra çok seçenekli arama bilgisi";
        noAnswerSetting = "Cevap yok";
        noAnswerDesc = "Kişi bilgilerini işlemek için cevapsız arama sonrası çok seçenekli arama bilgisi";
        unknownNumber = "Bilinmeyen numara";
        extras = "Ekstralar";
        showContactCallInfo = "Kişiler için arama bilgisi göster";
        showRemindersInNotifications = "Hatırlatıcıları bildirimlerde göster";
        other = "Diğer";
        deleteDataContent = "Veri ve içeriğinizi silin";
        adaptAdPersonalization = "Reklam kişiselleştirme Uyarlansın mı?";
        adaptAdDesc = "Devam ederek kişiselleştirilmiş reklam tercihlerinizi uyarlayabilirsiniz.";
        cancelRemoval = "İptal Et";
        continueSetting = "Devam Et";
        aboutUs = "Hakkımızda";
        readTerms = "Kullanım ve gizlilik koşullarını okuyun";
        licensesSection = "Lisanslar";
        reportProblem = "Sorun bildir";
        emailProblem = "Eposta sorunu";
        emailAttachmentNotice = "Devam ederek, içinde bir dosya eki bulunan e-postanıza yönlendirileceksiniz.";
        crashDataNotice = "Bu dosya uygulamanızdaki soruna ilişkin arıza verileri içerir. Toplanan bu veriler, sadece geliştiricilerimizin hatanın sebeplerini analiz etmeleri ve gelecek güncellemelerde oluşabilecek sorunları gidermeleri için, uygulamanızdaki sorunları bize bildirmek amacıyla kullanılır. Bu dosya hiçbir şekilde kullanıcıların kimliğini ifşa etmez, kişisel bilgi toplamaz ve sadece bildirilen sorunu çözmek için kullanılır.";
        crashDataConsent = "Devam ederek bu hizmetin, yukarıda geçen amaçlar için, arıza bildirim verisi toplamasına sınırsız erişim hakkı olduğunu onaylarsınız.";
        appearance = "Görünüm";
        microphoneMuted = "Mikrofonun sesi kapatıldı";
        microphoneUnmuted = "Mikrofonun sesi açıldı";
        ringtoneMuted = "Zil sesi kapatıldı";
        ringtoneUnmuted = "Zil sesi açıldı";
        newFeature = "Yeni özellik";
        darkModeAvailable = "Koyu mod artık kullanılabilir.";
        tryIt = "Dene!";
        viewCallInfo = "Arama bilgisini gör";
        enableFutureCallInfo = "Gelecekteki aramalar için arama bilgisini etkinleştir";
        termsUpdateMessage = "Değerli kullanıcımız. Uygulama yakın zamanda güncellendi ve size güvenli ve kullanışlı bir ürün sunmaya devam etmek istediğimiz için en son hüküm ve koşulları okumanızı öneriyoruz. Bu koşulları kabul ediyor musunuz?";
        appUpdateMessage = "Değerli kullanıcımız. Uygulama, bu çağrı bilgi ekranına eklenen haberler ve hava durumu kartları gibi özelliklerle yakın zamanda güncellendi.";
        appUpdatedTitle = "Uygulama Güncellendi";
        sendingSms = "Sms gönderiliyor...";
        acceptYes = "Evet - Kabul et";
        // XX marks where the error detail goes.
        smsSendFailed = "SMS gönderilemedi. Hata: XX";
        readMore2 = "Daha Fazla Oku";
        shareExperience = "Deneyiminizi paylaşın";
        site = "Site";
        today = "Bugün";
        tomorrow = "Yarın";
        messages = "Mesajlar";
        noTitle = "Başlık yok";
        sendEmail = "E-posta Gönder";
        calendar = "Takvim";
        cancelDialog = "İptal";
        numberNotCallable = "Bu numara aranamıyor";
        callingLabel = "Aranıyor...";
        dataDeleteSuccess = "Veri silme başarılı!";
        dataDeleteFailed = "Veri silme başarısız oldu. Daha sonra tekrar dene";
        darkModeDescription = "Ara bilgisi ekranı için koyu ve açık modlar arasında geçiş yap.";
        // The title carries a trailing newline, so anything displayed right after it starts on the
        // next line.
        darkModeTitle = "Koyu mod\n";
    }
}
