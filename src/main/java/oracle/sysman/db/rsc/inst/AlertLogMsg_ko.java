/*
 * Supplies Korean wording for the alert-log search messages as a ListResourceBundle that getBundle
 * picks through the _ko suffix. Its keys are the same as in the other language classes of this
 * package, so one key gives the text for whichever locale is active.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AlertLogMsg_ko extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle the static table when it builds its lookup map; no per-instance copy
   * is made, so every instance shares these rows.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }

  /**
   * ListResourceBundle reads element 0 of each row as the key and element 1 as the value. Some
   * texts are split with +, and the space between Korean words sits at the end of the earlier
   * piece because the join adds none.
   */
  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "\uCC98\uB9AC \uC911: \uACBD\uBCF4 \uB85C\uADF8 \uAC80\uC0C9" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "\uC9C0\uC815\uB41C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C "
                                      + "\uACBD\uBCF4 \uB85C\uADF8\uB97C \uAC80\uC0C9\uD558\uACE0 \uC788\uC2B5\uB2C8\uB2E4." },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "\uACBD\uBCF4 \uB85C\uADF8 \uAC80\uC0C9\uC774 \uC544\uC9C1 \uC2DC\uC791\uB418\uC9C0 \uC54A\uC740 "
                                        + "\uBAA8\uB4E0 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uCC98\uB9AC\uB97C \uCDE8\uC18C\uD558\uB824\uBA74 "
                                        + "[\uCDE8\uC18C] \uB2E8\uCD94\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },
    { "DATABASES_CURR_EXECUTING", "\uD604\uC7AC \uC2E4\uD589 \uC911\uC778 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "M_OF_N", "{0}/{1}" },
    { "M_OF_N", "{0}/{1}" },
    { "ALERT_LOG_CONTENT_ERR01", "\uC624\uB958: \uB2E4\uC74C \uACBD\uBCF4 \uB85C\uADF8 \uD30C\uC77C \uC5F4\uAE30\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
    { "ALERT_LOG_CONTENT_ERR02", "\uB2E4\uC74C \uACBD\uBCF4 \uB85C\uADF8\uB97C \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "ALERT_LOG_CONTENT_ERR04", "\uC624\uB958: \uB85C\uADF8 \uCEE8\uD150\uD2B8\uC5D0 \uB300\uD55C \uD578\uB4E4\uC774 \uB110\uC785\uB2C8\uB2E4." },
    { "ALERT_LOG_CONTENT_ERR05", "\uC624\uB958: \uBE48 \uACBD\uBCF4 \uB85C\uADF8 \uCEE8\uD150\uD2B8\uAC00 \uAC80\uC0C9\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    { "METRIC_COLUMN_NOT_FOUND", "\uCE21\uC815 \uB2E8\uC704 \uACB0\uACFC\uC5D0\uC11C \uBAA8\uB4E0 \uD544\uC218 \uC5F4\uC744 \uCC3E\uC744 \uC218 "
                                 + "\uC5C6\uC2B5\uB2C8\uB2E4." },
    { "LINES_RETURNED", "\uBC18\uD658\uB41C \uD589 \uC218:" },
    { "SEARCH_DESCRIPTION", "\uC774 \uAC80\uC0C9\uC740 \uACBD\uBCF4 \uB85C\uADF8\uC758 \uB9C8\uC9C0\uB9C9 "
                            + "100,000\uBC14\uC774\uD2B8\uB97C \uAC80\uC0C9\uD569\uB2C8\uB2E4. \uB85C\uADF8\uB294 \uC9C0\uC18D\uC801\uC73C\uB85C \uC99D\uAC00\uD558\uBBC0\uB85C "
                            + "\uCD5C\uC2E0 \uB85C\uADF8 \uD56D\uBAA9\uC744 \uBCF4\uB824\uBA74 [\uC2E4\uD589] \uB2E8\uCD94\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },                    
  };
}
