/*
 * Holds typed references to the views of the join-us layout so callers reach its buttons, text
 * fields, spinners and scroll views without repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, which pass the new root to bind, or hands an existing root
 * straight to bind. bind resolves each required view by id and builds the instance only when all
 * are present; otherwise it throws, naming the first id it failed to find. The resulting object
 * never changes, and getRoot returns the view to use as screen content or to attach to a parent.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * The constructor is private, so instances come only from bind, and each field refers to a view
 * that bind found under the root.
 */
public final class ActivityJoinUsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editCommRegisterNo;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editIban;

  @NonNull
  public final EditText editIdNumber;

  @NonNull
  public final EditText editMerchantName;

  @NonNull
  public final EditText editMobileRegister;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSwiftCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollViewStep1;

  @NonNull
  public final ScrollView scrollViewStep2;

  /**
   * PowerSpinnerView comes from the powerspinner library; the view under this id must be of that
   * class or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final PowerSpinnerView spinnerBankAccount;

  @NonNull
  public final PowerSpinnerView spinnerCity;

  @NonNull
  public final PowerSpinnerView spinnerMerchantType;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvIdLicence;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvPinMap;

  @NonNull
  public final TextView tvUploadCommRegister;

  /**
   * Only bind calls this, after checking each view for null, so the NonNull annotations hold for
   * every field it sets.
   */
  private ActivityJoinUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnRequest, @NonNull EditText editCommRegisterNo,
      @NonNull EditText editEmail, @NonNull EditText editIban, @NonNull EditText editIdNumber,
      @NonNull EditText editMerchantName, @NonNull EditText editMobileRegister,
      @NonNull EditText editName, @NonNull EditText editSwiftCode, @NonNull ProgressBar progress,
      @NonNull ScrollView scrollViewStep1, @NonNull ScrollView scrollViewStep2,
      @NonNull PowerSpinnerView spinnerBankAccount, @NonNull PowerSpinnerView spinnerCity,
      @NonNull PowerSpinnerView spinnerMerchantType, @NonNull TextView tvFemale,
      @NonNull TextView tvIdLicence, @NonNull TextView tvMale, @NonNull TextView tvPinMap,
      @NonNull TextView tvUploadCommRegister) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRequest = btnRequest;
    this.editCommRegisterNo = editCommRegisterNo;
    this.editEmail = editEmail;
    this.editIban = editIban;
    this.editIdNumber = editIdNumber;
    this.editMerchantName = editMerchantName;
    this.editMobileRegister = editMobileRegister;
    this.editName = editName;
    this.editSwiftCode = editSwiftCode;
    this.progress = progress;
    this.scrollViewStep1 = scrollViewStep1;
    this.scrollViewStep2 = scrollViewStep2;
    this.spinnerBankAccount = spinnerBankAccount;
    this.spinnerCity = spinnerCity;
    this.spinnerMerchantType = spinnerMerchantType;
    this.tvFemale = tvFemale;
    this.tvIdLicence = tvIdLicence;
    this.tvMale = tvMale;
    this.tvPinMap = tvPinMap;
    this.tvUploadCommRegister = tvUploadCommRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand below; the inflater still uses parent,
    // when given, to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_join_us, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinUsBinding bind(@NonNull View rootView) {
    // Holds the id last looked up; after a break it names the missing view, e.g. with btn_request
    // absent, id equals R.id.btn_request when the block exits.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView and all its descendants, so a view may sit anywhere in the
      // tree, including inside either scroll view.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one is reported.
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_comm_register_no;
      EditText editCommRegisterNo = rootView.findViewById(id);
      if (editCommRegisterNo == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_iban;
      EditText editIban = rootView.findViewById(id);
      if (editIban == null) {
        break missingId;
      }

      id = R.id.edit_id_number;
      EditText editIdNumber = rootView.findViewById(id);
      if (editIdNumber == null) {
        break missingId;
      }

      id = R.id.edit_merchant_name;
      EditText editMerchantName = rootView.findViewById(id);
      if (editMerchantName == null) {
        break missingId;
      }

      id = R.id.edit_mobile_register;
      EditText editMobileRegister = rootView.findViewById(id);
      if (editMobileRegister == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_swift_code;
      EditText editSwiftCode = rootView.findViewById(id);
      if (editSwiftCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView_step1;
      ScrollView scrollViewStep1 = rootView.findViewById(id);
      if (scrollViewStep1 == null) {
        break missingId;
      }

      id = R.id.scrollView_step2;
      ScrollView scrollViewStep2 = rootView.findViewById(id);
      if (scrollViewStep2 == null) {
        break missingId;
      }

      id = R.id.spinner_bank_account;
      PowerSpinnerView spinnerBankAccount = rootView.findViewById(id);
      if (spinnerBankAccount == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      PowerSpinnerView spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_merchant_type;
      PowerSpinnerView spinnerMerchantType = rootView.findViewById(id);
      if (spinnerMerchantType == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_id_licence;
      TextView tvIdLicence = rootView.findViewById(id);
      if (tvIdLicence == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_pin_map;
      TextView tvPinMap = rootView.findViewById(id);
      if (tvPinMap == null) {
        break missingId;
      }

      id = R.id.tv_upload_comm_register;
      TextView tvUploadCommRegister = rootView.findViewById(id);
      if (tvUploadCommRegister == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityJoinUsBinding((LinearLayout) rootView, btnNext, btnRequest,
          editCommRegisterNo, editEmail, editIban, editIdNumber, editMerchantName,
          editMobileRegister, editName, editSwiftCode, progress, scrollViewStep1, scrollViewStep2,
          spinnerBankAccount, spinnerCity, spinnerMerchantType, tvFemale, tvIdLicence, tvMale,
          tvPinMap, tvUploadCommRegister);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
