/*
 * Hosts the navigation-drawer screen of the memo app and routes drawer, toolbar and back actions
 * through one NavController. onCreate inflates the layout, builds the app bar configuration around
 * the drawer, wires the toolbar and navigation view, shows the review prompt, registers listeners
 * and seeds the view model with initial group and memo texts. Drawer choices stop speech, then
 * navigate, open dialogs, share, open the browser or ask the view model for export or contact
 * data, whose LiveData results are turned into share and mail intents here. Speech completion
 * events refresh the visible memo screen, permissions are rechecked on every resume and speech is
 * released on stop.
 */
package net.pt106.audiomemo.android.feature.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import java.io.IOException
import javax.inject.Inject
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.audiomemo.android.app.R
import net.pt106.audiomemo.android.databinding.DrawerBinding
import net.pt106.audiomemo.android.feature.ui.base.AnalyticsBaseActivity
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFragment
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFragment
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.speech.voice.SpeechManager
import app.ui.dialog.ListDialogFragment
import app.ui.dialog.TitledDialogFragment
import review.prompt.dialog.ReviewPrompt

/**
 * All screens live in the nav host R.id.nav_fragment, and the drawer menu, the toolbar up button
 * and the back key act on that same navController.
 */
class MainActivity : AnalyticsBaseActivity() {

    /**
     * Must be injected before onCreate reaches setupListeners, which observes its
     * completionEvents; refreshCurrentFragment calls its initialize after each completion.
     */
    @Inject
    lateinit var speechEngine: SpeechManager

    /**
     * Assigned in onCreate and read by onSupportNavigateUp, so up navigation depends on onCreate
     * having run.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned from the binding before setupListeners runs, because the drawer menu listener and
     * onBackPressed close this drawer.
     */
    private lateinit var drawerLayout: DrawerLayout

    private val viewModel by viewModels<MainViewModel> { viewModelFactory }
    /**
     * Lazy because the nav host view exists only after setContentView; first use is in onCreate
     * after the layout is bound.
     */
    private val navController by lazy { findNavController(R.id.nav_fragment) }

    companion object {

        fun createIntent(context: Context) =
            Intent(context, MainActivity::class.java)
    }

    private fun recordInteraction() {
    }

    /**
     * Logs the tap and notifies the view model before navigating; navigateUp opens the drawer at a
     * top-level destination, otherwise pops the back stack, and super runs only when that returns
     * false.
     */
    override fun onSupportNavigateUp(): Boolean {
        logScreen(AnalyticsHelper.ScreenName.Option)
        logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListOption)
        recordInteraction()
        viewModel.notifyDone()
        return this.navController.navigateUp(appBarConfiguration)
            || super.onSupportNavigateUp()
    }

    /**
     * An open drawer takes the back press, so the first back only closes it and leaves the screen
     * unchanged.
     */
    override fun onBackPressed() {
        recordInteraction()
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: DrawerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        drawerLayout = binding.drawer

        // Returning false means that when navigateUp cannot move, the fallback reports failure and
        // super.onSupportNavigateUp decides.
        val fallbackOnNavigateUpListener = { false }

        // Built from the graph, so the graph's start destination is top level and shows the drawer
        // icon instead of an up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener(
                NavigateUpPredicate(fallbackOnNavigateUpListener)
            )
            .build()
        setSupportActionBar(binding.appBarBinding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        val navigationView = binding.navigationView
        navigationView.setupWithNavController(navController)

        // Each of the three prompt choices only logs its own analytics event.
        ReviewPrompt.show(
            context = this,
            listener = object : ReviewPrompt.Listener {

                override fun onDeclined() {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapReviewDeclined)
                }

                override fun onLater() {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapReviewLater)
                }

                override fun onRate() {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapReviewRate)
                }
            })

        // drawerLayout is already assigned here, which the drawer menu listener needs when it
        // closes the drawer.
        setupListeners(binding, viewModel)
        // Passes the files directory plus one group and seven memo title/detail pairs, all
        // resolved from string resources in the current locale.
        viewModel.initialize(
            filesDir = filesDir,
            initGroup1Title = getString(R.string.init_group_1_title),
            initGroup1Detail = getString(R.string.init_group_1_detail),
            initMemo1Title = getString(R.string.init_memo_1_title),
            initMemo1Detail = getString(R.string.init_memo_1_detail),
            initMemo2Title = getString(R.string.init_memo_2_title),
            initMemo2Detail = getString(R.string.init_memo_2_detail),
            initMemo3Title = getString(R.string.init_memo_3_title),
            initMemo3Detail = getString(R.string.init_memo_3_detail),
            initMemo4Title = getString(R.string.init_memo_4_title),
            initMemo4Detail = getString(R.string.init_memo_4_detail),
            initMemo5Title = getString(R.string.init_memo_5_title),
            initMemo5Detail = getString(R.string.init_memo_5_detail),
            initMemo6Title = getString(R.string.init_memo_6_title),
            initMemo6Detail = getString(R.string.init_memo_6_detail),
            initMemo7Title = getString(R.string.init_memo_7_title),
            initMemo7Detail = getString(R.string.init_memo_7_detail)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permissions revoked while the app was in the background are
        // checked again.
        speechEngine.checkPermissions(this)
    }

    override fun onStop() {
        // Speech is released before super.onStop so playback does not continue once the activity
        // is no longer visible.
        viewModel.releaseSpeech()
        super.onStop()
    }

    private fun showRepeatModeDialog(viewModel: MainViewModel) {
        val repeatModes = arrayListOf<String>()
        repeatModes.add(getString(R.string.repeat_mode_on))
        repeatModes.add(getString(R.string.repeat_mode_off))

        // Position 0 means on and 1 means off; with isRepeatMode true the dialog preselects 0.
        val defaultPosition = if (viewModel.isRepeatMode) 0 else 1

        val dialog =
            ListDialogFragment.create(
                title = getString(R.string.repeat_mode),
                items = repeatModes.toTypedArray(),
                defaultPosition = defaultPosition
            )
        dialog.setListener(object : ListDialogFragment.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                // Choosing position 1 stores false and tracks the Off state; any other position
                // than 0 is treated as off.
                viewModel.isRepeatMode = position == 0
                analyticsRepository.trackRepeatMode(
                    if (position == 0) AnalyticsHelper.RepeatModeState.On
                    else AnalyticsHelper.RepeatModeState.Off
                )
            }
        })
        dialog.show(supportFragmentManager, ListDialogFragment::class.java.canonicalName)
    }

    /**
     * Speeds are matched as strings, so a stored "1.5" preselects index 2, while "1.50" matches
     * nothing and falls back to index 0 ("0.5").
     */
    private fun showSpeechSpeedDialog(viewModel: MainViewModel) {
        val speechSpeedList = arrayListOf<String>()
        speechSpeedList.add("0.5")
        speechSpeedList.add("1.0")
        speechSpeedList.add("1.5")
        speechSpeedList.add("2.0")

        // 現在の速度が一覧に無い場合は先頭を選択する
        val defaultPosition =
            speechSpeedList.indexOfFirst { viewModel.speechSpeed == it }.coerceAtLeast(0)

        val dialog =
            ListDialogFragment.create(
                title = getString(R.string.speech_speed),
                items = speechSpeedList.toTypedArray(),
                defaultPosition = defaultPosition
            )
        dialog.setListener(object : ListDialogFragment.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                // Stores the chosen label itself, e.g. position 3 stores "2.0".
                viewModel.speechSpeed = speechSpeedList[position]
            }
        })
        dialog.show(supportFragmentManager, ListDialogFragment::class.java.canonicalName)
    }

    /**
     * Reads the first child of the nav host's child fragment manager as the visible screen, so the
     * nav host must exist and hold at least one fragment when a completion event arrives.
     */
    private fun refreshCurrentFragment() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_fragment)
        val currentFragment: Fragment =
            navHostFragment!!.childFragmentManager.fragments[0]

        // A memo list updates its play button; a memo detail updates its buttons. Other screens are
        // not refreshed.
        if (currentFragment is MemoListFragment) {
            currentFragment.updatePlayButton()
        } else if (currentFragment is MemoDetailFragment) {
            currentFragment.updateButtons()
        }
        // The speech engine is reinitialized after every completion, whichever screen is showing.
        speechEngine.initialize(this)
    }

    private fun setupListeners(
        binding: DrawerBinding,
        viewModel: MainViewModel
    ) {
        // Observed with this activity as lifecycle owner, so refreshes only reach it while it is
        // at least started.
        speechEngine.completionEvents.observe(this, Observer {
            refreshCurrentFragment()
        })

        // Every item first notifies the view model and stops speech; the drawer is then closed and
        // true is returned, including for ids no branch handles.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->

            viewModel.notifyDone()
            viewModel.stopSpeech()

            when (menuItem.itemId) {

                // グループ一覧へ遷移
                R.id.to_group -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionGroup)
                    navController.navigate(R.id.group_list_fragment)
                }

                // リピートモードを有効/無効にする
                R.id.to_repeat_mode -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionRepeatMode)
                    showRepeatModeDialog(viewModel)
                }

                // 読み上げ速度を選択する
                R.id.to_speech_speed -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionSpeechSpeed)
                    showSpeechSpeedDialog(viewModel)
                }

                // SNS アプリを選択して共有する
                R.id.to_tweet -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionShare)
                    // The shared text is the message string, one space, then the link string.
                    CommonUtils.shareText(
                        context = this,
                        title = this.getString(R.string.select_social_tweet_title),
                        message = getString(R.string.select_social_twitter_message) + " " + getString(
                            R.string.select_social_tweet_bitly
                        )
                    )
                }

                // アプリ説明ページをブラウザで開く
                R.id.to_app_about -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionAboutApp)
                    // If no app can handle the view intent, ActivityNotFoundException is caught
                    // and the common error message is shown instead.
                    val url = getString(R.string.AppAboutUrl)
                    val webpage: Uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        CommonUtils.showMessage(
                            context = this,
                            stringId = R.string.error_message_common
                        )
                    }
                }

                // 他のアプリの紹介ページをブラウザで開く
                R.id.to_other_app -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionOurApp)
                    // Same handling as the about page: a missing browser yields the common error
                    // message.
                    val url = getString(R.string.other_app_url)
                    val webpage: Uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        CommonUtils.showMessage(
                            context = this,
                            stringId = R.string.error_message_common
                        )
                    }
                }

                // お問い合わせ
                R.id.to_contact_form -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionContact)
                    // No mail is sent here; refreshUserName leads to userNameLiveData, whose
                    // observer below builds the mail.
                    viewModel.refreshUserName()
                }

                // プライバシーポリシーを表示
                R.id.to_privacy_policy -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionPrivacy)
                    navController.navigate(R.id.to_privacy_policy_fragment)
                }

                // メモデータをエクスポートする
                R.id.to_export -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionExport)
                    // The exported file comes back through exportedFileLiveData, observed below,
                    // which starts the share chooser.
                    viewModel.exportMemoData()
                }

                // アプリのバージョン
                R.id.to_app_version -> {
                    logEvent(AnalyticsHelper.AnalyticsEvent.TapMemoOptionVersion)
                    // Shows the installed versionName with an OK button only; both button
                    // callbacks do nothing.
                    val dialog =
                        TitledDialogFragment.create(
                            title = getString(R.string.app_version),
                            message = packageManager.getPackageInfo(packageName, 0).versionName!!,
                            positiveButtonText = getString(R.string.dialog_button_ok),
                            negativeButtonText = null,
                            messageFontSize = null
                        )
                    dialog.setListener(object : TitledDialogFragment.TitledDialogListener {
                        override fun onPositiveClick() {
                        }

                        override fun onNegativeClick() {
                        }
                    })
                    dialog.show(supportFragmentManager, TitledDialogFragment::class.java.canonicalName)
                }
            }

            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // Each emitted file is shared as text/csv through a content URI, so the receiving app
        // never needs direct file access.
        viewModel.exportedFileLiveData.observe(this, Observer { file ->
            // コンテンツの共有オプションを使用して、ファイルへの URI を別のアプリに渡す
            try {
                // The authority is the package name plus ".fileprovider", and FileProvider
                // resolves it only if a provider with that exact authority is declared for the
                // app.
                val fileUri = FileProvider.getUriForFile(
                    applicationContext,
                    "${applicationContext.packageName}.fileprovider",
                    file
                )
                ShareCompat.IntentBuilder.from(this)
                    .setChooserTitle(getString(R.string.export_title))
                    .setSubject(getString(R.string.export_title))
                    .setText(getString(R.string.export_text))
                    .setStream(fileUri)
                    .setType("text/csv")
                    .startChooser()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        })

        // The mail body is the support footer with the user name appended directly, with no
        // separator.
        viewModel.userNameLiveData.observe(
            this,
            Observer { userName ->
                CommonUtils.sendMail(
                    context = this,
                    subject = this.getString(R.string.app_name),
                    message = getString(R.string.support_mail_footer) + userName
                )
            })
    }
}
