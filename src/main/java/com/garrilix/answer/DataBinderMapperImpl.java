/*
 * Resolves this module's eight dialog and wallet layouts to their bindings, and resolves root-view
 * tags back to layout keys. getDataBinder maps layoutId to a case number 1 to 8 through
 * layoutKeys, requires the view's tag to equal that layout's single accepted tag, and only then
 * constructs the Impl. getLayoutId is the inverse lookup through sKeys. The two static tables are
 * built at class load and must stay in step: a layout added to one without the other resolves in
 * one direction only. Case numbers must also match the switch arms, since the switch dispatches on
 * them.
 */
package com.garrilix.answer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.databinding.DialogAnswerQySignInBindingImpl;
import com.garrilix.answer.databinding.DialogGameTaskBindingImpl;
import com.garrilix.answer.databinding.DialogSecurityVerificationBindingImpl;
import com.garrilix.answer.databinding.DialogSelectWithdrawWayBindingImpl;
import com.garrilix.answer.databinding.DialogSetupBindingImpl;
import com.garrilix.answer.databinding.DialogTaskWithdrawSuccessBindingImpl;
import com.garrilix.answer.databinding.DialogWithdrawAccountBindingImpl;
import com.garrilix.answer.databinding.FragmentUserWalletBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts, its dialogs, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 8 matches the eight entries. The values must be 1 to 8 because 0 is
   * SparseIntArray's answer for a missing key.
   */
  private static final SparseIntArray layoutKeys = new SparseIntArray(8);

  static {
    layoutKeys.put(R.layout.dialog_answer_qy_sign_in, 1);
    layoutKeys.put(R.layout.dialog_game_task, 2);
    layoutKeys.put(R.layout.dialog_security_verification, 3);
    layoutKeys.put(R.layout.dialog_select_withdraw_way, 4);
    layoutKeys.put(R.layout.dialog_setup, 5);
    layoutKeys.put(R.layout.dialog_task_withdraw_success, 6);
    layoutKeys.put(R.layout.dialog_withdraw_account, 7);
    layoutKeys.put(R.layout.fragment_user_wallet, 8);
  }

  /**
   * Each key is the exact root tag string that getDataBinder compares against, and each value is
   * the same layout key that layoutKeys numbers.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

  static {
    sKeys.put("layout/dialog_answer_qy_sign_in_0", R.layout.dialog_answer_qy_sign_in);
    sKeys.put("layout/dialog_game_task_0", R.layout.dialog_game_task);
    sKeys.put("layout/dialog_security_verification_0", R.layout.dialog_security_verification);
    sKeys.put("layout/dialog_select_withdraw_way_0", R.layout.dialog_select_withdraw_way);
    sKeys.put("layout/dialog_setup_0", R.layout.dialog_setup);
    sKeys.put("layout/dialog_task_withdraw_success_0", R.layout.dialog_task_withdraw_success);
    sKeys.put("layout/dialog_withdraw_account_0", R.layout.dialog_withdraw_account);
    sKeys.put("layout/fragment_user_wallet_0", R.layout.fragment_user_wallet);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutKeys.get(layoutId);
    // A layout this mapper does not hold gives 0 and falls straight through to the null return,
    // without the view's tag ever being read.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched, so this throws instead
        // of guessing a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_answer_qy_sign_in_0".equals(tag)) {
            return new DialogAnswerQySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_qy_sign_in is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_game_task_0".equals(tag)) {
            return new DialogGameTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_task is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_security_verification_0".equals(tag)) {
            return new DialogSecurityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_security_verification is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_select_withdraw_way_0".equals(tag)) {
            return new DialogSelectWithdrawWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_withdraw_way is invalid. Received: " + tag);
        }
        case  5: {
          // For example, layoutId R.layout.dialog_setup maps to case 5. The tag
          // "layout/dialog_setup_0" builds DialogSetupBindingImpl, while "layout/dialog_setup_1"
          // reaches the throw below.
          if ("layout/dialog_setup_0".equals(tag)) {
            return new DialogSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_task_withdraw_success_0".equals(tag)) {
            return new DialogTaskWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_withdraw_success is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_withdraw_account_0".equals(tag)) {
            return new DialogWithdrawAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_account is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_user_wallet_0".equals(tag)) {
            return new FragmentUserWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for a layoutId absent from layoutKeys.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered before the map lookup and gives the same 0 as an unknown tag.
      return 0;
    }
    Integer tmpVal = sKeys.get(tag);
    // The null check is needed before unboxing: a tag such as "layout/other_0" gives null from the
    // map, which becomes 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }
}
