/*
 * Supplies German text for the same 19 keys as CellMsg. ResourceBundle.getBundle chooses this
 * class when the requested locale has language de, or when the default locale does and the
 * requested one has no bundle. getBundle links this class to CellMsg as its parent, so a key
 * dropped from here would show the base text instead of failing.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than CellMsg, so it inherits no rows from the base.
 * Its parent link comes only from the chain getBundle builds; for de_AT that chain runs through
 * this class and then the base.
 */
public class CellMsg_de extends ListResourceBundle {

   @Override
  public Object[][] getContents() {
    // Returns the static array as is; ListResourceBundle copies its rows into a map once, on the
    // first lookup.
    return contents;
  }

  /**
   * Non-ASCII letters such as ü are written literally, so javac must read this file in the
   * encoding it was saved in. The backslash-escaped quotes become literal double quotes in the
   * displayed text, as in the link name of the intro row.
   */
  static final Object[][] contents = {
    { CellMsgID.ORACLE_CELL,
      "Oracle Exadata Storage-Server"
    },
    { CellMsgID.EXADATA_LIST,
      "Alle Exadata-Zellen"
    },
    { CellMsgID.GO,
      "Anzeigen"
    },
    { CellMsgID.VIEW_REPORTS,
      "Berichte"
    },
    { CellMsgID.EXADATA_TABLE_INTRO_TEXT,
      "In der folgenden Tabelle werden die Exadata Storage-Server aufgeführt, die aktuell überwacht werden. Wenn ein Exadata Storage-Server vorhanden ist, der von dieser Datenbank verwendet wird, in der Tabelle jedoch nicht angezeigt wird, klicken Sie auf den Link \"Exadata Cell-Ziele hinzufügen\" auf der Datenbankhomepage, um das Ziel hinzuzufügen."
    },
    { CellMsgID.NAME,
      "Name "
    },
    { CellMsgID.CURRENT_STATUS,
      "Aktueller Status"
    },
    { CellMsgID.ALERTS_HEADER,
      "Alerts"
    },
    { CellMsgID.EXADATA_TOP_READS,
      "Top Cell-Plattenlesezugriffe (MB/s)"
    },
    { CellMsgID.EXADATA_AVG_READS,
      "Durchschn. Cell-Plattenlesezugriffe (MB/s)"
    },
    { CellMsgID.EXADATA_TOP_WRITES,
      "Top Cell-Plattenschreibzugriffe (MB/s)"
    },
    { CellMsgID.EXADATA_AVG_WRITES,
      "Durchschn. Cell-Plattenschreibzugriffe (MB/s)"
    },
    { CellMsgID.OVERVIEW,
      "Überblick"
    },
    { CellMsgID.MANUAL_ADD_CELL_INSTR,
      "Führen Sie die folgenden Schritte aus, um ein Oracle Exadata Storage-Serverziel (auch als Exadata Cell-Ziel bezeichnet) hinzuzufügen:"
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP1,
      "Lesen Sie zuerst die Anweisungen auf dieser Seite. Wenn Sie bereit sind, klicken Sie auf OK. Sonst klicken Sie auf \"Abbrechen\", um zu der Datenbankhomepage zurückzukehren."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP2,
      "Wenn dies noch nicht geschehen ist, richten Sie die Secure Shell-(SSH-)Verbindung zwischen dem Agent und dem Oracle Exadata Storage-Server ein. Weitere Informationen über die manuelle Einrichtung einer SSH-Verbindung ohne Kennwort zwischen dem Agent-Host und Exadata Cell finden Sie in der Onlinehilfe für diese Seite."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP3,
      "Klicken Sie auf der Seite \"Agents\" auf den Namen des Agents, dem Sie das Oracle Exadata Storage Server-Ziel hinzufügen möchten."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP4,
      "Klicken Sie auf der Homepage des Agents, den Sie gewählt haben, auf die Schaltfläche \"Weiter\" neben dem Dropdown-Menü \"Hinzufügen\". Der Oracle Exadata Storage Server-Zieltyp sollte bereits gewählt sein."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP5,
      "Geben Sie auf der Seite \"Oracle Exadata Storage-Server hinzufügen\" den Exadata Cell-Namen in das Feld \"Name\" und die Management-IP-Adressen, die der Agent für die Verbindung mit dem Oracle Exadata Storage-Server verwendet, für Managementzwecke in das entsprechende Feld ein. Wenn nur eine Management-IP-Adresse vorhanden ist, geben Sie dieselbe IP-Adresse in beide IP-Adressfelder ein. Klicken Sie auf OK, wenn Sie fertig sind."
    }
   };
}
