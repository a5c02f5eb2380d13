/*
 * Gives int identifiers, prefixed 0x7f05 and numbered consecutively, for four boolean resources;
 * instances cannot be created.
 */
package com.elravia.lib.pay;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050002;
  public static final int tbrest_test = 0x7f050003;

  private R$bool() {}
}
