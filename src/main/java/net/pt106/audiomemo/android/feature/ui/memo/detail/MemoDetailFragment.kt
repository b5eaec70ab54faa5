/*
 * Shows one memo for editing. onCreateView binds the layout to a MemoDetailViewModel, sets up the
 * touch handler and observers, and only then loads the memo named by the navigation argument.
 * After that the view model drives the screen through LiveData events, and the fragment answers
 * each one with a dialog, picker, toast, URL, spinner rebuild or back navigation. The date and
 * time pickers write straight into the view model's notification Calendar and then ask it to
 * rebuild the date-time text. onPause requests a refresh and stops speech before the base class
 * pauses.
 */
package net.pt106.audiomemo.android.feature.ui.memo.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.android.commonmodule.util.InfoException
import net.pt106.audiomemo.android.databinding.StringResources
import net.pt106.audiomemo.android.databinding.FragmentMemoDetailBinding
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.ScreenName
import app.ui.dialog.MessageDialogFragment
import app.ui.dialog.YesNoDialogFragment

class MemoDetailFragment : TrackedScreenFragment() {

    private val viewModel: MemoDetailViewModel by viewModels { viewModelFactory }

    /**
     * Read once when the fragment is constructed, so the date picker's preselected day is the
     * construction day, not the day it is shown.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val datePicker: DatePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                viewModel.getNotificationCalendar()[Calendar.YEAR] = year
                // The month goes into Calendar.MONTH unchanged, matching the initial value that
                // was itself taken from Calendar.MONTH.
                viewModel.getNotificationCalendar()[Calendar.MONTH] = monthOfYear
                viewModel.getNotificationCalendar()[Calendar.DAY_OF_MONTH] = dayOfMonth
                viewModel.updateDateTimeText()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
    ).apply {
        vibrate(false)
        // Uses the current moment as the lower bound, so days before today cannot be picked.
        setMinDate(Calendar.getInstance())
        // The open picker is closed when the host pauses.
        dismissOnPause(true)
    }
    /**
     * The true argument selects 24-hour mode.
     */
    private val timePicker: TimePickerDialog = TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
        viewModel.getNotificationCalendar()[Calendar.HOUR_OF_DAY] = hourOfDay
        viewModel.getNotificationCalendar()[Calendar.MINUTE] = minute
        // Seconds and milliseconds are cleared so the stored time sits exactly on the chosen
        // minute.
        viewModel.getNotificationCalendar()[Calendar.SECOND] = 0
        viewModel.getNotificationCalendar()[Calendar.MILLISECOND] = 0
        viewModel.updateDateTimeText()
    }, true).apply {
        vibrate(false)
        dismissOnPause(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View {
        screen = ScreenName.MemoDetail
        // The delegate is lazy, so the bundle is first read at initMemo below; a missing memo_id
        // throws there.
        val args: MemoDetailFragmentArgs by navArgs()

        val binding = FragmentMemoDetailBinding.inflate(inflater, container, false)
        // Lets binding expressions follow LiveData changes for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupTouchListener(binding, viewModel)
        observeViewModel(binding, viewModel)

        // Called after the observers are registered, so the loaded memo reaches populateFromMemo.
        viewModel.initMemo(args.memoId)

        return binding.root
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener(binding: FragmentMemoDetailBinding, viewModel: MemoDetailViewModel) {
        // Only ACTION_DOWN requests a refresh, so each gesture refreshes once.
        binding.viewFocus.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                viewModel.requestRefresh()
            }
            // Returning false leaves the touch unconsumed, so normal handling continues.
            false
        }
    }

    /**
     * Runs on every filterChangedEvent and builds a fresh adapter from the current groupNames.
     */
    private fun populateSpinner(binding: FragmentMemoDetailBinding, viewModel: MemoDetailViewModel) {
        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
                viewModel.groupNames)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first entry is not backed by a group, so group entries are offset by one.
                if (id == 0L) {
                    viewModel.groupId = 0
                } else {
                    val tmpListGroup = viewModel.getGroupList().value
                    // ArrayAdapter uses the position as the id, so selecting id 3 reads the group
                    // at list index 2.
                    viewModel.groupId = tmpListGroup!![id.toInt() - 1].groupId
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Restores the spinner to the view model's saved index.
        binding.spinner.setSelection(viewModel.filterIndex)
    }

    private fun showMessageDialog(message: String) {
        // Not cancelable and the button only closes it, so the user must acknowledge the message.
        val dialog: MessageDialogFragment = MessageDialogFragment.create(MessageDialogFragment.Parameters(message, getString(StringResources.dialog_do_end), null))
        dialog.setCancelable(false)
        dialog.setListener(object : MessageDialogFragment.PositiveListener {
            override fun onPositiveClick() {}
        })
        dialog.show(parentFragmentManager, MessageDialogFragment::class.java.canonicalName)
    }

    private fun showDatePicker() {
        datePicker.show(parentFragmentManager, DatePickerDialog::class.java.canonicalName)
    }

    private fun showTimePicker() {
        timePicker.show(parentFragmentManager, TimePickerDialog::class.java.canonicalName)
    }

    private fun showYesNoDialog(message: String) {
        // Yes opens this app's system settings page; No just closes the dialog.
        val yesNoDialog: YesNoDialogFragment = YesNoDialogFragment.create(YesNoDialogFragment.Parameters(message, getString(StringResources.dialogYes), getString(StringResources.dialogNo)))
        yesNoDialog.setCancelable(false)
        yesNoDialog.setListener(object : YesNoDialogFragment.YesNoListener {
            override fun onPositiveClick() {
                val activity: FragmentActivity = requireActivity()
                CommonUtils.openAppSettings(activity)
            }

            override fun onNegativeClick() {}
        })
        yesNoDialog.show(parentFragmentManager, YesNoDialogFragment::class.java.canonicalName)
    }

    private fun observeViewModel(binding: FragmentMemoDetailBinding, viewModel: MemoDetailViewModel) {
        // The observer does nothing, but it keeps speechStatus actively observed while the view
        // exists.
        viewModel.speechStatus.observe(viewLifecycleOwner, Observer { })
        // Each new group list makes the view model rebuild its derived group data, which a later
        // filterChangedEvent can turn into spinner entries.
        viewModel.getGroupList().observe(viewLifecycleOwner, Observer { viewModel.updateGroupList() })
        viewModel.memo.observe(viewLifecycleOwner, Observer { viewModel.populateFromMemo() })
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            // Hides the keyboard and moves focus to viewFocus, taking it away from any text field
            // being edited.
            val windowToken: IBinder = binding.viewFocus.windowToken
            CommonUtils.hideKeyboard(this, windowToken, requireActivity())
            binding.viewFocus.isFocusable = true
            binding.viewFocus.requestFocus()
        })
        viewModel.toastMessage.observe(viewLifecycleOwner, Observer { messageId ->
            val activity = requireActivity()
            CommonUtils.showToast(activity, messageId)
        })
        // Leaves the screen once deletion has finished.
        viewModel.deleteFinishedEvent.observe(viewLifecycleOwner, Observer { requireActivity().onBackPressed() })
        viewModel.filterChangedEvent.observe(viewLifecycleOwner, Observer { populateSpinner(binding, viewModel) })
        viewModel.cloudUrlEvent.observe(viewLifecycleOwner, Observer { url ->
            val activity: FragmentActivity = requireActivity()
            CommonUtils.openUrl(activity, "", url)
        })
        // The picker is shown with whatever the notification Calendar currently holds being
        // overwritten only on confirmation.
        viewModel.notificationDateEvent.observe(viewLifecycleOwner, Observer { showDatePicker() })
        viewModel.notificationTimeEvent.observe(viewLifecycleOwner, Observer { showTimePicker() })
        viewModel.infoErrorEvent.observe(viewLifecycleOwner, Observer { e: InfoException -> showYesNoDialog(e.displayMessage) })
        // Both this event and infoErrorEvent lead to the same Yes/No dialog offering app settings.
        viewModel.speechUnavailableEvent.observe(viewLifecycleOwner, Observer {
            val message = getString(StringResources.error_message_to_setting_record_audio)
            showYesNoDialog(message)
        })
        viewModel.saveInvalidEvent.observe(viewLifecycleOwner, Observer {
            val message = getString(StringResources.error_message_not_title_and_memo)
            showMessageDialog(message)
        })
    }

    override fun onPause() {
        // Refresh runs before speech stops, so the keyboard is hidden and focus is moved before
        // the screen pauses.
        viewModel.requestRefresh()
        viewModel.stopSpeech()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified only after the base class has resumed.
        viewModel.onResume()
    }

    /**
     * Public entry point that lets holders of the fragment make the view model update its buttons.
     */
    fun updateButtons() {
        viewModel.updateButtons()
    }
}
