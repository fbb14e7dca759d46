/*
 * Supplies Indonesian text for user-facing messages by assigning string fields of a
 * Localization.StringBundle in its constructor. Nothing is computed: each field gets one literal.
 * Markers such as #APP_NAME, app_name, xxx, ###, ##1, %s, XX:XX and YY:YY are kept verbatim inside
 * the text. Several fields hold identical words but stay separate, so one label can be reworded
 * without touching another.
 */
package unnamed;

/**
 * The fields are inherited from Localization.StringBundle, and any field not assigned below keeps
 * whatever value the base class gives it.
 */
public class IndonesianStrings extends Localization.StringBundle {

	/**
	 * All assignments run in this no-argument constructor, so every new instance carries the full
	 * set at once, with no lookup by key.
	 */
	public IndonesianStrings() {

		// The first entries are whole sentences for notices about preferences, settings, the
		// licence agreement and permissions.
		this.preferencesUsedMessage = "Kami telah menggunakan preferensi aplikasi Anda untuk memberikan kinerja yang lebih baik";
		this.twoAppsRunningMessage = "Sudah ada dua aplikasi yang memberikan informasi panggilan. Aplikasi yang lain mendapat prioritas";
		this.settingsUpdatedMessage = "Pengaturan telah diperbarui untuk memberikan kinerja yang lebih baik";
		this.eulaRequiredMessage = "Pengaturan ini membutuhkan persetujuan atas EULA";
		this.missingPermission = "Izin Belum Diberikan";
		this.leave = "Tutup";
		this.cancel = "Batal";
		// The two ### pairs bracket the privacy policy and licence agreement titles within the
		// sentence, so keep both pairs around those phrases when rewording.
		this.acceptPolicyMessage = "Harap setujui ###Kebijakan Privasi### dan ###Perjanjian Lisensi Pengguna Akhir### kami";
		this.thisCall = "Panggilan ini";
		this.callStarted = "Panggilan Dimulai:";
		this.callDuration = "Durasi Panggilan:";
		this.cantTalkNow = "Maaf, tidak dapat bicara sekarang";
		this.callLaterQuestion = "Boleh saya telepon nanti?";
		this.onMyWay = "Saya sedang dalam perjalanan";
		this.writePersonalMessage = "Tulis pesan pribadi";
		this.remindMeAbout = "Ingatkan saya tentang...";
		this.messageSent = "Pesan dikirim";
		this.searchNumber = "Cari Nomor";
		this.recent = "Baru";
		this.createReminder = "Buat Pengingat Baru";
		this.save = "Simpan";
		this.quoteOfTheDay = "Kutipan hari ini";
		this.duration = "Durasi";
		this.privateNumber = "Nomor pribadi";
		// Ends in a space after the colon, as do the xxx counter labels below, so anything placed
		// after the label stays separated from it.
		this.callEnded = "Panggilan Diakhiri: ";
		this.incomingCall = "Panggilan masuk";
		this.yourLocation = "Lokasi Anda";
		this.adPersonalization = "Personalisasi iklan";
		this.callSettingsTitle = "Pengaturan - Panggilan";
		this.accept = "Saya terima";
		// Uses the lowercase app_name marker, a different token from the #APP_NAME form used
		// further down.
		this.appUpdatedMessage = "app_name telah dimutakhirkan – harap terima Kebijakan Privasi dan PLPA yang telah dimutakhirkan juga.";
		this.realTimeCallInfo = "Info panggilan waktu-nyata";
		this.aftercallRequiresOtherFeature = "Tindak lanjut panggilan hanya dapat aktif dengan sekurang-kurangnya satu fitur lain dari tindak lanjut panggilan diaktifkan.";
		this.permissionsRequiredMessage = "Untuk mengaktifkan fungsi tindak lanjut panggilan, semua izin harus diberikan. Anda ingin mengubah pengaturan izin?";
		this.overlayPermissionMessage = "Untuk dapat menggunakan fitur tindak lanjut panggilan gratis, kami memerlukan izin tumpuk. Setelah memberikan izin ini, cukup tekan tombol kembali.";
		this.freeAftercall = "Tindak lanjut panggilan gratis";
		// These four hints differ only in the setting name, which sits in typographic quotes. Keep
		// the shared part of the sentence in step when editing any one of them.
		this.autostartHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Mulai Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar.";
		this.startupAppsHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Aplikasi saat mulai” di pengaturan, agar aplikasi dapat berjalan lancar.";
		this.autoLaunchHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Luncurkan Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar.";
		this.protectedAppsHint = "Satu hal terakhir! Harap masukkan aplikasi ini ke “Aplikasi Terlindung” di pengaturan, agar aplikasi dapat berjalan lancar.";
		// #APP_NAME is kept verbatim here and in the two setup and settings messages that follow.
		this.getMostOutOfApp = "Manfaatkan #APP_NAME sebaik-baiknya";
		this.completeSetup = "Tuntaskan Persiapan";
		this.setupIncompleteMessage = "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menuntaskan persiapan aplikasi.";
		this.activate = "Aktifkan";
		this.enableSettingsMessage = "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menghidupkan pengaturannya.";
		this.callLogPermissionMessage = "Dengan memberi izin ini, aplikasi akan memiliki akses ke Log Panggilan ponsel Anda untuk mengidentifikasi nomor.";
		this.callLog = "Log Panggilan";
		this.proceed = "Lanjutkan";
		this.goodMorning = "Selamat pagi";
		// A single value covers two Indonesian words for parts of the day, joined by a slash,
		// because there is only one afternoon field.
		this.goodAfternoon = "Selamat siang/sore";
		this.goodEvening = "Selamat malam";
		this.addCallerToContacts = "Tambahkan pemanggil ke kontak";
		// XX:XX and YY:YY are kept as written, marking the sunrise and sunset times inside the
		// sentence.
		this.sunTimesMessage = "Hari ini, matahari terbit pada pukul XX:XX dan terbenam pada pukul YY:YY";
		this.summary = "Ringkasan";
		this.lastCall = "Panggilan terakhir";
		this.editContact = "Edit kontak";
		this.alternativeBusiness = "Bisnis Alternatif";
		this.licenses = "Lisensi";
		// Each of these seven counter labels keeps the xxx marker and ends in a colon followed by
		// a space.
		this.callsWithTodayCount = "Jumlah panggilan dengan xxx hari ini: ";
		this.callsWithWeekCount = "Jumlah panggilan dengan xxx minggu ini: ";
		this.callsWithMonthCount = "Jumlah panggilan dengan xxx bulan ini: ";
		this.minutesWithToday = "Menit bertelepon dengan xxx hari ini: ";
		this.minutesWithWeek = "Menit bertelepon dengan xxx minggu ini: ";
		this.minutesWithMonth = "Menit bertelepon dengan xxx bulan ini: ";
		this.minutesWithTotal = "Menit bertelepon dengan xxx secara total: ";
		// spamCallerUpper and spamCaller differ only in the capitalisation of SPAM.
		this.spamCallerUpper = "Pengguna SPAM";
		this.spamCaller = "Pengguna spam";
		this.searchResult = "Hasil pencarian";
		this.unknownContact = "Kontak tidak dikenal";
		this.setReminder = "Pasang pengingat";
		this.getRidOfAds = "Hapus iklan";
		this.searchOnGoogle = "Cari di Google";
		this.warnFriends = "Peringatkan teman-temanmu";
		this.unansweredCall = "Panggilan tidak terjawab";
		this.identifyContact = "Identifikasi kontak";
		this.enterName = "Masukkan nama";
		// cancelLabel repeats the text of cancel, as cancelAdDialog does later, and each can be
		// changed on its own.
		this.cancelLabel = "Batal";
		// ### sits at the end of the text here, and it also appears mid-sentence in the share
		// message below.
		this.callBack = "Panggil kembali ###";
		this.avoidSpamCalls = "Hindari Panggilan Spam";
		// \n\n puts a blank line between the spam notice and the download invitation, and the
		// value ends with a colon and a space.
		this.spamShareMessage = "Hai, saya hanya ingin mengabari Anda bahwa saya menerima telepon spam dari nomor ini: ### \n\nJika Anda ingin menerima peringatan spam, unduh aplikasi ini dengan ID pemanggil: ";
		this.undo = "Batalkan";
		this.numberBlocked = "Nomor diblokir";
		this.numberUnblocked = "Nomor dibuka blokir";
		this.pickTime = "Pilih waktu";
		// The minute and hour figures exist here only as display text.
		this.fiveMinutes = "5 menit";
		this.thirtyMinutes = "30 menit";
		this.oneHour = "1 jam";
		this.customTime = "Waktu kustom";
		this.cantTalkCallLater = "Tidak bisa bicara sekarang. Nanti saya telepon";
		this.cantTalkTextMe = "Tidak bisa bicara sekarang, SMS saya";
		this.onMyWayEllipsis = "Dalam perjalanan...";
		this.customMessage = "Pesan kustom";
		this.sms = "SMS";
		this.dismiss = "Singkirkan";
		this.readMore = "Baca selengkapnya";
		this.confirmBlockContact = "Yakin ingin memblokir kontak ini?";
		this.privateNumberEllipsis = "Nomor pribadi...";
		this.searchingEllipsis = "Mencari...";
		this.noResponse = "Tidak ada jawaban";
		// saveContact has the same text as save, Simpan, while submit below uses capitals.
		this.saveContact = "Simpan";
		// ##1 is a marker distinct from ### and is kept as written.
		this.missedCallNotice = "Panggilan tidak terjawab saat: ##1";
		this.contactSaved = "Kontak disimpan";
		this.send = "Kirim";
		this.writeReviewOptional = "Tulis ulasan (opsional)";
		this.writeReview = "Tulis ulasan";
		this.rateCompany = "Beri nilai perusahaan ini";
		this.missedCall = "Panggilan tidak terjawab";
		this.completedCall = "Panggilan selesai";
		this.noAnswer = "Tidak ada jawaban";
		this.identifyCallers = "Kenali pemanggil - bahkan yang tidak ada di daftar kontakmu.";
		this.version = "Versi";
		// %s is a format specifier, so this value takes one String.format argument.
		this.welcomeMessage = "Selamat datang di %s";
		this.goToApp = "Buka aplikasi";
		this.block = "Blokir";
		this.helpOthersIdentify = "Bantu teman lain mengidentifikasi nomor ini";
		this.thanksForHelping = "Terima kasih atas bantuannya!";
		this.submit = "SIMPAN";
		this.okay = "Oke";
		this.overlayPermission = "Izin Overlay";
		this.neverAskAgain = "Jangan tanyakan lagi";
		this.callBlocking = "Pemblokiran Panggilan";
		this.manageBlockedNumbers = "Kelola nomor yang diblokir";
		this.callHistory = "Catatan panggilan";
		this.whatToBlock = "Apa yang akan diblokir";
		this.howToBlock = "Cara memblokir";
		this.myBlockedNumbers = "Nomor yang saya blokir";
		this.hiddenNumbers = "Nomor disembunyikan";
		this.internationalNumbers = "Nomor internasional";
		this.addManually = "Tambahkan secara manual";
		this.unknownNumberCallers = "Penelepon yang menampilkan nomor sebagai tidak dikenal";
		this.differentPrefixCallers = "Penelepon dengan awalan negara yang berbeda dengan nomor negara Anda";
		this.myList = "Daftar saya";
		this.myContacts = "Kontak saya";
		// The double spaces between sentences are part of the stored text.
		this.deleteDataWarning = "Anda yakin?  Jika Anda melanjutkan maka semua data & konten akan dihapus.  Kami tidak lagi dapat memberi Anda layanan kami. Untuk dapat terus menggunakan aplikasi maka Anda perlu untuk opt-in ulang.";
		this.deleteDataAndContent = "Hapus semua data & konten Anda.";
		this.blockPrefix = "Blokir awalan";
		this.blockPrefixPrompt = "Blokir nomor yang diawali dengan:";
		this.enterPrefix = "Masukkan awalan";
		this.filterCountryOrCode = "Filter negara atau nomor";
		this.blockNumber = "Blokir nomor";
		this.enterNumber = "Masukkan nomor";
		this.pleaseWait = "Harap tunggu...";
		this.prefix = "Awalan";
		this.manual = "Manual";
		this.contact = "Kontak";
		this.delete = "HAPUS";
		this.callInfoAfterUnknownCall = "Informasi panggilan setelah panggilan telepon dari nomor yang tidak ada di daftar kontak Anda dengan beberapa opsi untuk menangani informasi kontak";
		this.adPersonalizationTitle = "Personalisasi iklan";
		// The \n splits the description into two paragraphs.
		this.featureDescription = "Fitur hebat ini akan menunjukkan kepada Anda informasi tentang penelepon yang tidak ada dalam daftar kontak Anda. Anda juga akan memiliki banyak opsi untuk menangani informasi kontak dengan mudah.\nMematikan fitur hebat ini akan mencegah Anda melihat informasi yang bermanfaat ini.";
		this.proceedDialog = "Lanjutkan";
		this.keepIt = "Pertahankan";
		// The \n is followed by a space, which starts the second line.
		this.confirmDisableMessage = "Anda yakin?\n Anda tidak akan bisa melihat informasi panggilan apa pun.";
		this.spamFeatureDescription = "Fitur hebat ini memberi Anda informasi mengenai siapa saja yang menelepon dan membantu Anda menghindari penelepon spam";
		this.settings = "Pengaturan";
		this.alwaysShowCallInfo = "Selalu tampilkan informasi panggilan";
		this.callInfoSettings = "Pengaturan informasi panggilan";
		// missedCallLabel, completedCallLabel and noAnswerLabel repeat the text of missedCall,
		// completedCall and noAnswer from above.
		this.missedCallLabel = "Panggilan tidak terjawab";
		this.missedCallInfoDescription = "Informasi panggilan setelah panggilan tidak terjawab dengan beberapa opsi untuk menangani informasi kontak.";
		this.completedCallLabel = "Panggilan selesai";
		this.completedCallInfoDescription = "Informasi panggilan setelah panggilan selesai dengan beberapa opsi untuk menangani informasi kontak.";
		this.noAnswerLabel = "Tidak ada jawaban";
		// Same text as missedCallInfoDescription, kept in its own field.
		this.noAnswerInfoDescription = "Informasi panggilan setelah panggilan tidak terjawab dengan beberapa opsi untuk menangani informasi kontak.";
		this.unknownCaller = "Penelepon tak dikenal";
		this.extras = "Ekstra";
		this.showCallInfoForContacts = "Tampilkan informasi panggilan untuk kontak";
		this.showRemindersInNotifications = "Tampilkan pengingat di notifikasi";
		this.other = "Lainnya";
		this.deleteDataAndContentAlt = "Hapus data & konten Anda";
		this.customizeAdPersonalization = "Kustomisasi Personalisasi Iklan?";
		this.customizeAdPersonalizationDesc = "Dengan melanjutkan, Anda dapat menyesuaikan preferensi Anda untuk iklan yang dipersonalisasi.";
		this.cancelAdDialog = "Batal";
		// continueAction, proceed and proceedDialog all hold Lanjutkan.
		this.continueAction = "Lanjutkan";
		this.about = "Tentang";
		this.readTermsAndPrivacy = "Baca ketentuan penggunaan dan privasi";
		this.licensesLink = "Lisensi";
		this.reportIssues = "Laporkan masalah";
		this.emailIssue = "Masalah email";
		this.emailIssueDescription = "Dengan melanjutkan, Anda akan dipandu ke email Anda, di mana file data akan dilampirkan.";
		this.crashDataDescription = "File mengandung data crash terkait masalah dalam aplikasi Anda. Data yang dikumpulkan hanya digunakan untuk memberi tahu kami mengenai crash pada aplikasi Anda agar pengembang kami dapat menganalisis alasan kesalahan tersebut dan memperbaiki semua masalah di pembaruan mendatang. File tidak mengidentifikasi pengguna atau mengumpulkan informasi pribadi dengan cara apa pun dan hanya akan digunakan untuk mengatasi masalah yang dilaporkan.";
		this.crashReportConsent = "Dengan melanjutkan, Anda mengonfirmasi bahwa Anda menyetujui layanan ini memiliki hak tak terbatas untuk mengumpulkan data pelaporan crash untuk tujuan yang disebutkan di atas.";
		this.noTitle = "Tanpa judul";

		this.today = "Hari Ini";

		this.tomorrow = "Besok";

		this.messages = "Pesan";

		this.sendMail = "Kirim Surat";

		this.calendar = "Kalender";

		this.web = "Web";

		this.termsUpdateMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";

		this.newFeaturesUpdateMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";

		this.appUpdated = "App Updated";

		this.acceptYes = "Yes - Accept";

		this.readMoreLink = "Read More";
	}
}
