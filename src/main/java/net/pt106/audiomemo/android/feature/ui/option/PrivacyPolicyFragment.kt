/*
 * Shows the privacy policy screen by inflating its data-binding layout and setting the screen name
 * used by the tracked base fragment.
 */
package net.pt106.audiomemo.android.feature.ui.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.pt106.audiomemo.android.databinding.FragmentPrivacyPolicyBinding
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

class PrivacyPolicyFragment : TrackedScreenFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    screen = AnalyticsHelper.ScreenName.PrivacyPolicy
    val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
    // Tying the binding to the view lifecycle lets LiveData-bound views update only while the view
    // exists.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
