/*
 * Connects a screen to the platform speech recognizer and text-to-speech engine, and reports their
 * progress as UiEvent values on stateEvents. The caller first runs checkPermissions, which sets
 * isRecognitionAvailable and then emits on completionEvents; initialize then builds the recognizer
 * only when that flag is true, and always builds the speech engine. Recognizer callbacks update
 * isListening and recognizedText on the main thread, while synthesis callbacks post from the
 * engine's thread. release tears both down and leaves textToSpeech null.
 */
package net.pt106.audiomemo.android.speech.voice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.log.Logger
import app.util.PendingObservableLiveData
import net.pt106.audiomemo.android.data.AnalyticsTracker

class SpeechManager(
    private val analyticsRepository: AnalyticsTracker,
    private val preferencesUtil: PreferencesUtil,
) {

    /**
     * Posted on stateEvents so observers can switch button state; RestButton follows engine
     * initialization whatever its outcome.
     */
    enum class UiEvent {
        RestButton,
        SpeechRecognizerStart,
        SpeechRecognizerResult,
        SpeechRecognizerStop,
        TextToSpeechStart,
        TextToSpeechStop,
    }

    /**
     * Set only by checkPermissions. It must be true for setupRecognizer to create a recognizer and
     * for toggleListening to act.
     */
    var isRecognitionAvailable: Boolean = false
        private set
    /**
     * Reset to "" when a session starts or stops, and replaced by the first non-empty candidate of
     * partial or final results; a result with no usable candidate keeps the earlier text.
     */
    var recognizedText: String? = null

    // google voice input
    private lateinit var recognitionIntent: Intent
    /**
     * Stays null until setupRecognizer runs with recognition available; every use goes through ?.
     * so calls before then do nothing.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    // text to speech
    var isTtsReady: Boolean = false

    val stateEvents = PendingObservableLiveData<UiEvent>()
    /**
     * Emits once at the end of each checkPermissions call, when isRecognitionAvailable holds its
     * final value for that check.
     */
    val completionEvents = PendingObservableLiveData<Unit>()

    var textToSpeech: TextToSpeech? = null
        private set

    /**
     * Written both by this class's start and stop methods and by recognizer callbacks, so it
     * follows whichever happened last.
     */
    var isListening = false

    /**
     * 音声合成の初期化のリスナー処理
     */
    private val initListener = TextToSpeech.OnInitListener { status ->
        val canTextToSpeech = if (status == TextToSpeech.SUCCESS) {
            Logger.debug("initialized")
            true
        } else {
            Logger.info("failed to initialize")
            false
        }
        // Overwrites the value that setupTextToSpeech set from listener registration, so readiness
        // ends up reflecting the engine's init status.
        isTtsReady = canTextToSpeech
        // ボタンをもとに戻す
        stateEvents.setValue(UiEvent.RestButton)
    }

    /**
     * 音声合成の再生中のリスナー処理
     */
    private val utteranceListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(id: String?) {
            Logger.debug("音声再生を開始")
            // These callbacks come from the synthesis thread rather than the main thread, and they
            // go through postValue instead of setValue.
            stateEvents.postValue(UiEvent.TextToSpeechStart)
        }

        // Stop, done and both error callbacks all map to TextToSpeechStop, so the UI returns to
        // idle however an utterance ends.
        override fun onStop(id: String?, interrupted: Boolean) {
            Logger.debug("音声再生を中止")
            stateEvents.postValue(UiEvent.TextToSpeechStop)
        }

        override fun onDone(id: String?) {
            Logger.debug("音声再生が完了")
            stateEvents.postValue(UiEvent.TextToSpeechStop)
        }

        override fun onError(id: String?) {
            Logger.debug("音声再生中にエラーが発生しました。")
            stateEvents.postValue(UiEvent.TextToSpeechStop)
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            Logger.debug("音声再生中にエラーが発生しました。")
            stateEvents.postValue(UiEvent.TextToSpeechStop)
        }

        // Only logs; the audio bytes are not used.
        override fun onAudioAvailable(utteranceId: String?, audio: ByteArray?) {
            Logger.debug("音声が利用可能になりました。")
        }

        override fun onBeginSynthesis(
            utteranceId: String?,
            sampleRateInHz: Int,
            audioFormat: Int,
            channelCount: Int
        ) {
            Logger.debug("音声の合成を開始")
        }
    }

    /**
     * 音声認識のリスナー
     */
    private val recognitionListener = object : RecognitionListener {

        override fun onReadyForSpeech(params: Bundle) {
            Logger.debug("準備できてます")
            // The flag and start event repeat what startRecognition already set, confirming the
            // session once the recognizer is ready.
            isListening = true
            stateEvents.setValue(UiEvent.SpeechRecognizerStart)
        }

        override fun onBeginningOfSpeech() {
            Logger.debug("始め！")
        }

        override fun onRmsChanged(rmsdB: Float) {
            Logger.debug("音声が変わった")
        }

        override fun onBufferReceived(buffer: ByteArray) {
            Logger.debug("新しい音声")
        }

        override fun onEndOfSpeech() {
            Logger.debug("終わりました")
            isListening = false
            stateEvents.setValue(UiEvent.SpeechRecognizerStop)
        }

        // Every error code, including ones not listed, ends the session the same way; the branches
        // differ only in log text.
        override fun onError(error: Int) {
            when (error) {
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> Logger.debug("RecognitionServiceが忙しいエラー")
                SpeechRecognizer.ERROR_NO_MATCH -> Logger.debug("適当な結果を見つけてませんエラー")
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> Logger.debug("何も聞こえてないエラー")
                SpeechRecognizer.ERROR_AUDIO -> Logger.debug("Audio エラー")
                SpeechRecognizer.ERROR_CLIENT -> Logger.debug("クライアントエラー")
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> Logger.debug("RECORD AUDIOがないエラー")
                SpeechRecognizer.ERROR_NETWORK -> Logger.debug("その外ネットワークエラー")
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> Logger.debug("ネットワークタイムエラー")
                SpeechRecognizer.ERROR_SERVER -> Logger.debug("サーバーエラー")
                else -> Unit
            }
            isListening = false
            stateEvents.setValue(UiEvent.SpeechRecognizerStop)
        }

        override fun onResults(results: Bundle) {
            // 認識結果が準備できた時に呼ばれる
            Logger.debug("認識結果が準備できた時に呼ばれる")
            // Only the first candidate is used. For example, ["hello", "hallo"] sets
            // recognizedText to "hello", while [""] or an empty list leaves it unchanged.
            val candidates = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (candidates != null && candidates.size > 0 && !candidates[0].isNullOrEmpty()) {
                Logger.debug(candidates[0])
                recognizedText = candidates[0]
            }
            isListening = false
            stateEvents.setValue(UiEvent.SpeechRecognizerResult)
        }

        override fun onPartialResults(results: Bundle) {
            // 部分的な認識結果が利用出来るときに呼ばれる
            Logger.debug("部分的な認識結果が利用出来るときに呼ばれる")
            val candidates = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (candidates != null && candidates.size > 0 && !candidates[0].isNullOrEmpty()) {
                Logger.debug(candidates[0])
                recognizedText = candidates[0]
            }
            // Unlike onResults, this does not clear isListening, because more speech may follow.
            stateEvents.setValue(UiEvent.SpeechRecognizerResult)
        }

        override fun onEvent(eventType: Int, params: Bundle) {
            // 将来のイベント発生時のために予約されている。
        }
    }

    // true when RECORD_AUDIO has not been granted
    private fun lacksRecordAudioPermission(activity: Activity): Boolean {
        // Returns true when RECORD_AUDIO is anything other than granted.
        return (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED)
    }

    /**
     * リソースの開放
     */
    private fun releaseResources() {
        // Google音声認識の終了
        stopListening()

        // Google音声認識の破棄
        speechRecognizer?.destroy()

        // 音声合成の破棄
        textToSpeech?.shutdown()
    }

    /**
     * Stops any running session first, then sets the flag, clears the text and emits start before
     * asking the recognizer to listen, so the UI changes at once.
     */
    private fun startRecognition() {
        speechRecognizer?.stopListening()
        isListening = true
        recognizedText = ""
        stateEvents.setValue(UiEvent.SpeechRecognizerStart)
        speechRecognizer?.startListening(recognitionIntent)
    }

    /**
     * Google音声認識の準備
     */
    private fun setupRecognizer(activity: Activity) {
        // Returns without creating or replacing a recognizer, so speechRecognizer keeps whatever
        // value it had.
        if (!isRecognitionAvailable) return

        recognitionIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognitionIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Partial results make the recognizer call onPartialResults while the user is still
        // speaking.
        recognitionIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)

        // Destroys any earlier recognizer before replacing it, so repeated initialize calls keep
        // one live instance.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        speechRecognizer?.setRecognitionListener(recognitionListener)
    }

    /**
     * 音声合成の破棄.
     */
    private fun destroyTextToSpeech() {
        // When the engine exists, it stops playback and shuts it down. The field is set to null in
        // both cases.
        if (textToSpeech == null) {
            Logger.info("textToSpeechDestroy textToSpeech is null")
        } else {
            textToSpeech?.run {
                stopSpeaking()
            }
            textToSpeech?.shutdown()
        }
        textToSpeech = null
    }

    /**
     * 音声合成の準備
     */
    private fun setupTextToSpeech(context: Context) {
        // Shuts down any earlier engine before creating a new one bound to initListener.
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(context, initListener)
        // Sets readiness from whether the progress listener could be attached; initListener sets
        // it again later from the init status.
        if (textToSpeech?.setOnUtteranceProgressListener(utteranceListener) == TextToSpeech.SUCCESS) {
            isTtsReady = true
            Logger.debug("OK to add utterance progress listener")
        } else {
            Logger.debug("failed to add utterance progress listener")
            isTtsReady = false
        }
    }

    /**
     * Without permission, the flag becomes false in both branches: after an earlier refusal it
     * only records analytics, and on first use it also asks for the permission. With permission,
     * the flag is true only if the device also provides a recognition service.
     */
    fun checkPermissions(activity: Activity) {
        if (lacksRecordAudioPermission(activity)) {
            // don't have permission
            isRecognitionAvailable =
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    // 一度拒否された後の処理
                    // 音声入力は使用不可
                    analyticsRepository.trackPermissionSpeech(AnalyticsHelper.SpeechPermissionState.Off)
                    false
                } else {
                    // 最初の処理
                    // 音声入力は使用不可
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        10001
                    )
                    analyticsRepository.trackPermissionSpeech(AnalyticsHelper.SpeechPermissionState.On)
                    false
                } //  ActivityCompat.shouldShowRequestPermissionRationale
        } else {
            // has permission
            // 音声入力を利用可とする
            isRecognitionAvailable = true
        }

        // Permission alone is not enough; a device without a recognition service also turns the
        // flag off.
        if (isRecognitionAvailable) {
            // 端末が音声認識サービスが提供されることを確認
            if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
                isRecognitionAvailable = false
            }
        }

        // Emitted after both checks, in every branch.
        completionEvents.setValue(Unit)
    }

    /**
     * Must follow checkPermissions, since setupRecognizer reads isRecognitionAvailable and skips
     * setup while it is false.
     */
    fun initialize(activity: Activity) {
        setupRecognizer(activity)
        setupTextToSpeech(activity)
    }

    /**
     * リソースの開放
     */
    fun release() {
        // releaseResources stops listening and shuts down both objects; destroyTextToSpeech then
        // stops and shuts down the engine again and nulls the field, so later speak calls only
        // log.
        releaseResources()

        // 音声合成の破棄
        destroyTextToSpeech()
    }

    /**
     * Does nothing while recognition is unavailable; otherwise isListening picks between stop and
     * start.
     */
    fun toggleListening() {
        if (!isRecognitionAvailable) return
        if (isListening) {
            stopListening()
        } else {
            startRecognition()
        }
    }

    /**
     * Google音声認識の停止.
     */
    fun stopListening() {
        // Clears recognizedText, so text from the stopped session is dropped.
        speechRecognizer?.stopListening()
        isListening = false
        recognizedText = ""
        stateEvents.setValue(UiEvent.SpeechRecognizerStop)
    }

    /**
     * 音声合成の開始
     */
    fun speak(text: String) {
        // Returns early while the engine is not ready, even if textToSpeech exists.
        if (!isTtsReady) {
            Logger.info("textToSpeechStart if (!canTextToSpeech)")
            return
        }
        if (textToSpeech == null) {
            Logger.info("textToSpeechStart textToSpeech is null")
        } else {
            // Stops current playback before queuing, and QUEUE_FLUSH also drops anything still
            // pending, so only this text plays.
            stopSpeaking()
            textToSpeech?.run {
                // speech speed
                setSpeechRate(preferencesUtil.speechSpeed.toFloat())
                speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "speech1"
                )
            }
        }
    }

    fun toggleSpeak(text: String) {
        if (textToSpeech == null) {
            Logger.info("textToSpeechStartStop textToSpeech is null")
        } else {
            // Uses the engine's isSpeaking state rather than a flag of its own, so playback that
            // finished on its own counts as stopped.
            if (textToSpeech?.isSpeaking == true) {
                // stop
                stopSpeaking()
            } else {
                speak(text)
            }
        }
    }

    fun stopSpeaking() {
        // Only halts playback; the engine stays alive for later speak calls.
        textToSpeech?.let {
            it.stop()
        } ?: let {
            Logger.info("textToSpeechStop textToSpeech is null")
        }
    }
}
