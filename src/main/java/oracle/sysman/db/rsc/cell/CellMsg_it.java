/*
 * Supplies Italian text for the 19 keys in CellMsgID. ResourceBundle.getBundle returns this class
 * for locales with language it, and for it_CH when no more specific class exists. It makes CellMsg
 * the parent, so a missing key shows the base text rather than throwing.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 * A standalone ListResourceBundle whose link to CellMsg exists only in the parent chain getBundle
 * builds, so changing the rows of CellMsg never alters the Italian ones.
 */
public class CellMsg_it extends ListResourceBundle {

   @Override
  public Object[][] getContents() {
    // Returns the shared array unchanged. ListResourceBundle turns its rows into a key map once,
    // on the first lookup, so later edits to the array are not seen by that bundle instance.
    return contents;
  }

  /**
   * Each value is returned as written. Under an Italian locale, getString(CellMsgID.GO) returns
   * Visualizza and getString(CellMsgID.ALERTS_HEADER) returns Alert. Accented letters such as è
   * depend on javac reading the file in its saved encoding.
   */
  static final Object[][] contents = {
    { CellMsgID.ORACLE_CELL,
      "Oracle Exadata Storage Server"
    },
    { CellMsgID.EXADATA_LIST,
      "Tutte le celle Exadata"
    },
    { CellMsgID.GO,
      "Visualizza"
    },
    { CellMsgID.VIEW_REPORTS,
      "Report"
    },
    { CellMsgID.EXADATA_TABLE_INTRO_TEXT,
      "La tabella riportata di seguito mostra le istanze di Exadata Storage Server attualmente controllate. Se esiste un Exadata Storage Server utilizzato da questo database ma non elencato nella tabella, fare clic sul collegamento Aggiungi destinazioni cella Exadata nella home page del database per aggiungere la destinazione."
    },
    { CellMsgID.NAME,
      "Nome"
    },
    { CellMsgID.CURRENT_STATUS,
      "Stato corrente"
    },
    { CellMsgID.ALERTS_HEADER,
      "Alert"
    },
    { CellMsgID.EXADATA_TOP_READS,
      "Prime letture disco cella (MB/sec)"
    },
    { CellMsgID.EXADATA_AVG_READS,
      "Media letture disco cella (MB/sec)"
    },
    { CellMsgID.EXADATA_TOP_WRITES,
      "Prime scritture disco cella (MB/sec)"
    },
    { CellMsgID.EXADATA_AVG_WRITES,
      "Media scritture disco cella (MB/sec)"
    },
    { CellMsgID.OVERVIEW,
      "Panoramica"
    },
    { CellMsgID.MANUAL_ADD_CELL_INSTR,
      "Per aggiungere una destinazione Oracle Exadata Storage Server (detta anche cella Exadata) attenersi alla procedura descritta di seguito."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP1,
      "Leggere in primo luogo le istruzioni fornite in questa pagina. Quando si è pronti per iniziare, fare clic su OK, altrimenti fare clic su Annulla per tornare alla home page del database."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP2,
      "Se non lo si è ancora fatto, impostare la connessione shell sicura (SSH) tra l'agente e Oracle Exadata Storage Server. Per ulteriori informazioni sull'impostazione manuale della connessione SSH senza password tra l'agente e la cella Exadata, consultare la Guida in linea di questa pagina."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP3,
      "Nella pagina Agenti fare clic sul nome del'agente al quale si desidera aggiungere la destinazione Oracle Exadata Storage Server."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP4,
      "Nella home page dell'agente selezionato fare clic sul pulsante Vai accanto al menu a discesa Aggiungi. Il tipo di destinazione Oracle Exadata Storage Server dovrebbe risultare già selezionato."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP5,
      "Nella pagina Aggiungi Oracle Exadata Storage Server immettere il nome della cella Exadata nel campo Nome e gli indirizzi IP di gestione che l'agente potrà utilizzare per connettersi all'Oracle Exadata Storage Server per le operazioni di gestione. Se esiste un solo indirizzo IP di gestione, immettere lo stesso indirizzo IP in entrambi i campi. Al termine fare clic su OK."
    }
   };
}
