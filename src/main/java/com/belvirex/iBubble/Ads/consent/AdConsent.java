/*
 * Wraps the User Messaging Platform consent flow for the game's ad layer. requestConsent refreshes
 * the consent info, adding EEA debug geography for any test device ids. When consent is required
 * and a form exists, it loads that form, keeps it in m_form and reports it through
 * onConsentFormCached. onInitRequested fires whenever canRequestAds allows it: after the update
 * succeeds, after it fails, and after the form is dismissed without error. The query methods
 * combine the platform's status with the TCF strings it stores in the default preferences, and
 * every call reaches the activity through iBubble.getActivity(), which is set in onCreate.
 */
package com.belvirex.iBubble.Ads.consent;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belvirex.iBubble.iBubble;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's consent logic over Google's User Messaging Platform. The user's choice is read back
 * from the IAB TCF keys that the platform writes to the default SharedPreferences.
 */
public class AdConsent {

    /**
     * Called only from the asynchronous paths (info update, form load, form dismissal); the query
     * methods never touch it.
     */
    private final AdConsentCallback m_callback;
    /**
     * Read only when requestConsent builds its parameters, so ids added afterwards take effect on
     * the next request.
     */
    private final ArrayList<String> m_testDevices = new ArrayList<>();
    /**
     * Set by a successful form load and cleared by a load failure, by a dismissal and by
     * resetConsentInfo, so a form can be shown at most once.
     */
    private ConsentForm m_form = null;

    public AdConsent(AdConsentCallback callback) {
        m_callback = callback;
    }

    /**
     * Fetched from the platform on every call rather than held in a field.
     */
    private ConsentInformation info() {
        return UserMessagingPlatform.getConsentInformation(iBubble.getActivity());
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(iBubble.getActivity());
    }

    public void addTestDevice(String testDeviceId) {
        m_testDevices.add(testDeviceId);
    }

    public void requestConsent() {
        ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
        // Test devices see the form as if they were in the EEA.
        if (!m_testDevices.isEmpty()) {
            ConsentDebugSettings.Builder debug = new ConsentDebugSettings.Builder(iBubble.getActivity())
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
            for (String id : m_testDevices) {
                debug.addTestDeviceHashedId(id);
            }
            params.setConsentDebugSettings(debug.build());
        }
        // Both listeners check isReadyToInit, so consent stored in an earlier session can still
        // start ads when the update fails.
        info().requestConsentInfoUpdate(iBubble.getActivity(), params.build(),
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (info().getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                                && info().isConsentFormAvailable()) {
                            // The load is asynchronous, so the isReadyToInit check below runs
                            // before the form arrives.
                            loadForm();
                        }
                        if (isReadyToInit()) {
                            m_callback.onInitRequested();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        if (isReadyToInit()) {
                            m_callback.onInitRequested();
                        }
                    }
                });
    }

    private void loadForm() {
        UserMessagingPlatform.loadConsentForm(iBubble.getActivity(),
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        m_form = consentForm;
                        m_callback.onConsentFormCached();
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // With no form, isFormReady turns false and showConsentForm reports
                        // failure straight away.
                        m_form = null;
                    }
                });
    }

    public boolean isReadyToInit() {
        return info().canRequestAds();
    }

    /**
     * True once the user has made a choice.
     */
    public boolean isAvailable() {
        return info().getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
    }

    public boolean isFormReady() {
        // The status check matters as well as the form: once consent is obtained, a leftover form
        // is no longer offered.
        return m_form != null && info().getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
    }

    public boolean isConsentAccepted() {
        // Index 0 of the TCF purpose string is purpose 1; a missing key reads as empty, so it
        // counts as not accepted.
        return isAvailable() && prefs().getString("IABTCF_PurposeConsents", "").startsWith("1");
    }

    public boolean isConsentRejected() {
        // Obtained but without a leading '1' counts as rejected, and that includes a missing
        // purpose string.
        return isAvailable() && !isConsentAccepted();
    }

    public boolean isOptionsRequired() {
        return info().getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public boolean isRejectedAndReadyAgain() {
        // Rejected, and the platform wants a privacy options entry point through which the choice
        // can be changed.
        return isConsentRejected() && isOptionsRequired();
    }

    public String getConsentString() {
        return prefs().getString("IABTCF_TCString", "");
    }

    /**
     * Reads an ad partner from the additional consent string "2~consented ids~dv.disclosed ids":
     * 1 where the partner is consented, 2 where it is disclosed only, 0 where it is not named.
     */
    public int getConsentValue(int id) {
        // Example: "2~3234.28~dv.867.9" splits into "2", "3234.28" and "dv.867.9", so 28 gives 1
        // and 867 gives 2; a missing key splits into a single empty part and gives 0.
        String[] parts = prefs().getString("IABTCF_AddtlConsent", "").split("~");
        String partner = String.valueOf(id);
        // Ids are matched as whole list elements, so 323 does not match 3234.
        if (parts.length > 1 && Arrays.asList(parts[1].split("\\.")).contains(partner)) return 1;
        // The "dv." prefix is removed before splitting, and the disclosed list is read only when
        // that prefix is present.
        if (parts.length > 2 && parts[2].startsWith("dv.")
                && Arrays.asList(parts[2].substring(3).split("\\.")).contains(partner)) return 2;
        return 0;
    }

    public void resetConsentInfo() {
        info().reset();
        // Any cached form belongs to the old consent state and is dropped along with it.
        m_form = null;
    }

    public void showConsentForm(final AdConsentShowCallback callback) {
        // With no cached form, only onFailed is reported and nothing is shown.
        if (m_form == null) {
            callback.onFailed();
            return;
        }
        m_form.show(iBubble.getActivity(), new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                // Cleared before the callbacks run, so they see isFormReady as false.
                m_form = null;
                if (formError != null) {
                    callback.onFailed();
                    return;
                }
                callback.onDismissed();
                if (isReadyToInit()) {
                    m_callback.onInitRequested();
                }
            }
        });
    }

    public void showOptionsForm(final AdConsentShowCallback callback) {
        // Needs no cached form; the platform loads and shows the options form itself, and each
        // dismissal reports exactly one of onFailed or onDismissed.
        UserMessagingPlatform.showPrivacyOptionsForm(iBubble.getActivity(),
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(FormError formError) {
                        if (formError != null) {
                            callback.onFailed();
                        } else {
                            callback.onDismissed();
                        }
                    }
                });
    }
}
