package sd.dispatch.balance;

import sd.dispatch.commons.BaseActivity;

/**
 * The driver's balance and points. An empty screen for now.
 */
public class BalanceActivity extends BaseActivity {
}
