/*
 * Runs the main screen's startup work and menu actions. initialize stores the export directory and
 * the seed texts, seeds the database on the first launch and schedules the default notification.
 * The repeat-mode and speed properties read and write preferences directly, and the speech engine
 * is stopped or released on request. Three private triggers publish one-way results through
 * read-only LiveData: the exported TSV file, the current user name and a done signal. initialize
 * must run before exportMemoData, because filesDir and the seed strings are lateinit and reading
 * them earlier throws UninitializedPropertyAccessException.
 */
package net.pt106.audiomemo.android.feature.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.log.Logger
import kotlinx.coroutines.launch
import net.pt106.android.commonmodule.util.CommonUtil
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import net.pt106.audiomemo.android.speech.voice.SpeechManager
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel
import app.memo.repository.MemoRepository
import app.util.PendingObservableLiveData
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class MainViewModel(
    private val localNotification: LocalNotificationHelper,
    private val preferencesUtil: PreferencesUtil,
    private val speechEngine: SpeechManager,
    private val userStatus: CommonUtil,
    private val memoRepository: MemoRepository,
    private val groupRepository: GroupRepository
) : BaseViewModel() {

    /**
     * This is the root folder under which exportMemoData creates the "document" folder, and only
     * initialize sets it.
     */
    private lateinit var filesDir: File
    /**
     * These are the seed texts for the first-run group and the seven sample memos, and
     * initDatabaseData reads them inside its coroutine.
     */
    private lateinit var initGroup1Title: String
    private lateinit var initGroup1Detail: String
    private lateinit var initMemo1Title: String
    private lateinit var initMemo1Detail: String
    private lateinit var initMemo2Title: String
    private lateinit var initMemo2Detail: String
    private lateinit var initMemo3Title: String
    private lateinit var initMemo3Detail: String
    private lateinit var initMemo4Title: String
    private lateinit var initMemo4Detail: String
    private lateinit var initMemo5Title: String
    private lateinit var initMemo5Detail: String
    private lateinit var initMemo6Title: String
    private lateinit var initMemo6Detail: String
    private lateinit var initMemo7Title: String
    private lateinit var initMemo7Detail: String

    /**
     * Each trigger stays private and is exposed only as LiveData, so only this view model can post
     * values.
     */
    private val doneTrigger = PendingObservableLiveData<Unit>()
    private val doneEvent: LiveData<Unit> = doneTrigger
    private val exportedFileTrigger = PendingObservableLiveData<File>()
    private val exportedFile: LiveData<File> = exportedFileTrigger
    private val userNameTrigger = PendingObservableLiveData<String>()
    private val userName: LiveData<String> = userNameTrigger

    /**
     * There is no cached copy, so every read returns the value currently stored in preferences.
     */
    var isRepeatMode: Boolean
        get() = preferencesUtil.isRepeatMode
        set(value) {
            preferencesUtil.isRepeatMode = value
        }

    val exportedFileLiveData: LiveData<File>
        get() = exportedFile

    val userNameLiveData: LiveData<String>
        get() = userName

    var speechSpeed: String
        get() = preferencesUtil.speechSpeed
        set(speechSpeed) {
            preferencesUtil.speechSpeed = speechSpeed

        }

    val doneEventLiveData: LiveData<Unit>
        get() = doneEvent

    /**
     * 初期化処理
     *
     * @param initGroup1Title       グループ名
     * @param initGroup1Detail      グループ説明
     * @param initMemo1Title        最新のメモのタイトル
     * @param initMemo1Detail       最新のメモの内容
     * @param initMemo2Title        一つ古いメモのタイトル
     * @param initMemo2Detail       一つ古いメモの内容
     * @param initMemo3Title        一つ古いメモのタイトル
     * @param initMemo3Detail       一つ古いメモの内容
     * @param initMemo4Title        一つ古いメモのタイトル
     * @param initMemo4Detail       一つ古いメモの内容
     * @param initMemo5Title        一つ古いメモのタイトル
     * @param initMemo5Detail       一つ古いメモの内容
     * @param initMemo6Title        一つ古いメモのタイトル
     * @param initMemo6Detail       一つ古いメモの内容
     * @param initMemo7Title        一つ古いメモのタイトル
     * @param initMemo7Detail       一つ古いメモの内容
     */
    fun initialize(
        filesDir: File,
        initGroup1Title: String,
        initGroup1Detail: String,
        initMemo1Title: String,
        initMemo1Detail: String,
        initMemo2Title: String,
        initMemo2Detail: String,
        initMemo3Title: String,
        initMemo3Detail: String,
        initMemo4Title: String,
        initMemo4Detail: String,
        initMemo5Title: String,
        initMemo5Detail: String,
        initMemo6Title: String,
        initMemo6Detail: String,
        initMemo7Title: String,
        initMemo7Detail: String
    ) {
        this.filesDir = filesDir
        this.initGroup1Title = initGroup1Title
        this.initGroup1Detail = initGroup1Detail
        this.initMemo1Title = initMemo1Title
        this.initMemo1Detail = initMemo1Detail
        this.initMemo2Title = initMemo2Title
        this.initMemo2Detail = initMemo2Detail
        this.initMemo3Title = initMemo3Title
        this.initMemo3Detail = initMemo3Detail
        this.initMemo4Title = initMemo4Title
        this.initMemo4Detail = initMemo4Detail
        this.initMemo5Title = initMemo5Title
        this.initMemo5Detail = initMemo5Detail
        this.initMemo6Title = initMemo6Title
        this.initMemo6Detail = initMemo6Detail
        this.initMemo7Title = initMemo7Title
        this.initMemo7Detail = initMemo7Detail

        // The seeding check runs before the notification is scheduled, and it bumps the startup
        // count on every call to initialize.
        checkFirstStartup()
        scheduleDefaultNotification()
    }

    /**
     * 読み上げエンジンを解放する
     */
    fun releaseSpeech() {
        speechEngine.release()
    }

    /**
     * ユーザ名を反映する
     */
    fun refreshUserName() {
        // This posts the name that userStatus holds right now, so it must be called again after
        // the name changes.
        userNameTrigger.value = userStatus.userName

    }

    /**
     * 読み上げ中の音声を止める（エンジンは解放しない）。ドロワーの項目を選んだときに呼ばれる
     */
    fun stopSpeech() {
        // The engine stays usable afterwards, unlike after releaseSpeech.
        speechEngine.stopSpeaking()
    }

    /**
     * 初期起動時のデータ挿入
     */
    private fun initDatabaseData() {
        // The coroutine runs asynchronously, so initialize returns before any seed data is
        // written.
        viewModelScope.launch {
            // The group check and the memo check are separate, so a missing group is added even
            // when memos already exist.
            if (!groupRepository.hasGroups()) {
                groupRepository.insertGroup(initGroup1Title, initGroup1Detail)
            }
            if (memoRepository.hasMemos()) {
                // This leaves only the coroutine, after any group insert has already run.
                return@launch
            }
            // The memos are inserted from 7 down to 1, so memo 1, documented as the newest, is
            // written last.
            memoRepository.insertInitMemo(initMemo7Title, initMemo7Detail)
            memoRepository.insertInitMemo(initMemo6Title, initMemo6Detail)
            memoRepository.insertInitMemo(initMemo5Title, initMemo5Detail)
            memoRepository.insertInitMemo(initMemo4Title, initMemo4Detail)
            memoRepository.insertInitMemo(initMemo3Title, initMemo3Detail)
            memoRepository.insertInitMemo(initMemo2Title, initMemo2Detail)
            memoRepository.insertInitMemo(initMemo1Title, initMemo1Detail)
        }
    }

    /**
     * 初回起動時かチェック
     */
    private fun checkFirstStartup() {
        // A count of 0 means initialize has never run on this install, and only that case seeds
        // the database.
        if (preferencesUtil.initCount == 0) {
            Logger.debug("First Start up.")
            initDatabaseData()
        }
        // The count grows on every call, so the third call sees 2 and stores 3.
        preferencesUtil.initCount += 1
        preferencesUtil.initCount = preferencesUtil.initCount
        Logger.debug(preferencesUtil.initCount.toString())
    }

    private fun scheduleDefaultNotification() {
        // This runs on every initialize call, not only on the first launch.
        localNotification.scheduleDefaultNotification()
    }

    /**
     * TSV形式で音声メモをエクスポートする
     */
    fun exportMemoData() {
        viewModelScope.launch {
            // The query and the file writing run in viewModelScope, so clearing the view model
            // cancels the export.
            val memos = memoRepository.getMemoExport()
            // Each memo becomes one line of title, tab, detail and newline, so title "A" with
            // detail "B" gives "A\tB\n".
            val buffer = StringBuffer()
            for (memoEntity in memos) {
                buffer.append(memoEntity.title).append("\t")
                buffer.append(memoEntity.detail)
                buffer.append("\n")
            }
            try {
                val filePath = File(filesDir, "document")
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
                // Every export goes to the same path, document/export.tsv, and FileOutputStream
                // truncates any earlier file.
                val file = File(filePath, "export.tsv")
                // The use blocks close the writer and the stream even when write throws.
                FileOutputStream(file).use { fos ->
                    BufferedWriter(OutputStreamWriter(fos, "UTF-8")).use { writer -> writer.write(buffer.toString()); writer.close() }
                }

                // Observers receive the file only when it exists after writing.
                if (!file.exists()) {
                    Logger.debug("No file exists")
                } else {
                    exportedFileTrigger.value = file
                }
            } catch (e: IOException) {
                // On failure only the stack trace is printed and no file is posted, so observers
                // of exportedFileLiveData get no signal.
                e.printStackTrace()
            }
        }
    }

    fun notifyDone() {
        // Posting Unit fires doneEventLiveData, which carries no data.
        doneTrigger.value = Unit
    }
}
