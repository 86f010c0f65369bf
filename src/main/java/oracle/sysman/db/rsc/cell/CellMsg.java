/*
 * Supplies the base set of user-interface strings for the storage-cell pages as key/value rows
 * that java.util.ResourceBundle looks up by the keys in CellMsgID. ResourceBundle.getBundle makes
 * this class the root of every locale chain. Any key a locale bundle lacks therefore falls back to
 * the text here. CellMsg_en reuses these rows unchanged by inheriting getContents.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 * Base bundle of the family: getBundle looks for locale-suffixed classes such as CellMsg_de first
 * and places this class last in the parent chain.
 */
public class CellMsg extends ListResourceBundle {

  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it into its lookup map
   * on the first key request. getString on a key absent here and from every child throws
   * MissingResourceException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, text} pair. A null key or value makes the first lookup throw
   * NullPointerException, and if a key repeats, the later row wins in the lookup map.
   */
  static final Object[][] contents = {
    { CellMsgID.ORACLE_CELL,
      "Oracle Exadata Storage Server"
    },
    { CellMsgID.EXADATA_LIST,
      "All Exadata Cells"
    },
    { CellMsgID.GO,
      "View"
    },
    { CellMsgID.VIEW_REPORTS,
      "Reports"
    },
    { CellMsgID.EXADATA_TABLE_INTRO_TEXT,
      "The following table shows the Exadata Storage Servers currently being monitored. If there is an Exadata Storage Server that is  used by this database but not showing in the table, click on Add Exadata Cell Targets link on the database home page to add the target."
    },
    { CellMsgID.NAME,
      "Name"
    },
    { CellMsgID.CURRENT_STATUS,
      "Current Status"
    },
    { CellMsgID.ALERTS_HEADER,
      "Alerts"
    },
    { CellMsgID.EXADATA_TOP_READS,
      "Top Cell Disk Reads (MB/Sec)"
    },
    { CellMsgID.EXADATA_AVG_READS,
      "Avg Cell Disk Reads (MB/Sec)"
    },
    { CellMsgID.EXADATA_TOP_WRITES,
      "Top Cell Disk Writes (MB/Sec)"
    },
    { CellMsgID.EXADATA_AVG_WRITES,
      "Avg Cell Disk Writes (MB/Sec)"
    },
    { CellMsgID.OVERVIEW,
      "Overview"
    },
    { CellMsgID.MANUAL_ADD_CELL_INSTR,
      "To add an Oracle Exadata Storage Server (also known as Exadata cell) target, please follow these steps:"
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP1,
      "Please read through the instructions on this page first. When you are ready to start, click the OK button. Otherwise, click the Cancel button to return to the Database Home page."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP2,
      "If you have not done so, set up the secure shell (SSH) connection between the agent and the Oracle Exadata Storage Server. For more information about manually setting up passwordless SSH between the agent host and the Exadata cell, see the online help for this page."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP3,
      "On the Agents page, click on the name of the agent to which you want to add the Oracle Exadata Storage Server target."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP4,
      "On the Home page of the agent that you have selected, click the Go button next to the Add dropdown menu. The Oracle Exadata Storage Server target type should have been selected for you already."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP5,
      "On the Add Oracle Exadata Storage Server page, enter the Exadata cell name in the Name field and the management IP addresses that the agent can use to connect to the Oracle Exadata Storage Server for management purpose. If there is only one management IP address, enter the same IP address in both IP address fields. Click the OK button when you are done."
    }
   };
}
