package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _de suffix against the locale's language code. If the class were renamed
 * or the suffix changed, that match would break, and German users would see the English base text
 * with no error raised.
 */
public class RepObjectMsg_de extends ListResourceBundle
{
  /**
   * Same contract as the base class: rows are {String key, value} pairs that ListResourceBundle
   * reads to build its lookup.
   */
  public Object[][] getContents()
  {
    // Returning the static final field means the array is built once, when the class initializes,
    // and every call shares that one object.
    return contents;
  }

  /**
   * Rows must mirror the base table's keys exactly. A misspelled key here raises no error; it
   * simply never matches, and the English value shows instead. VARCHAR2, CHAR, NUMBER, DATE and
   * RAW map to themselves because they name database types rather than words to translate. The
   * quoted method names inside ADD_RES_INST_TEXT use escaped double quotes, so the value stays one
   * Java string. Each + join keeps its separating space inside a literal, for example "in dem Feld
   * Benutzerfunktion " + "erstellt wurde."
   */
  static final Object[][] contents =
  {

      // The first sting is the key for the corresponding value

      {"REP_OBJ_LIST_HEADER", "Replizierte Objekte: {0}"},
      {"REP_OBJ_LIST_INSTR_TEXT","Auf dieser Seite kann der Benutzer die replizierten Objekte einer Master-Gruppe bearbeiten. " +
                                 "Bei Tabellenobjekten k\u00f6nnen Benutzer auch Methoden zur Konfliktaufl\u00f6sung und Spaltenteilmengen bearbeiten."},
      {"STATUS_MG","Replikationsstatus"},
      {"REP_OBJ", "Replizierte Objekte"},
      {"EDIT_REP_OBJ_HEADER","Repliziertes Objekt bearbeiten: {0}"},
      {"CONF_RES","Konfliktaufl\u00f6sung"},
      {"COL_SUB","Spaltenteilmenge"},
      
      {"REP_OBJ_TYPE","Replizierter Objekttyp"},
      {"COL_GRP","Spaltengruppe"},
      {"COL_GRP_NAME","Spaltengruppenname"},
      {"SELECT_COLS","Ausgew\u00e4hlte Spalten"},
      {"AVAIL_COLS","Verf\u00fcgbare Spalten"},
      {"CREATE_COLUMN_GRP_HEADER","Spaltengruppe erstellen"},
      {"EDIT_COLUMN_GRP_HEADER","Spaltengruppe bearbeiten: {0}"},
      
      {"ADD_RES_METHOD" ,"Aufl\u00f6sungsmethode hinzuf\u00fcgen"},
      {"RES_METHODS" ,"Aufl\u00f6sungsmethoden"},
      {"UPDATE_RES_TIP" ,"Aufl\u00f6sungsmethoden f\u00fcr Update-Konflikte"},
      {"ADD_RES_INST_TEXT" ,"W\u00e4hlen Sie die gew\u00fcnschte Konfliktaufl\u00f6sungsmethode aus der Liste \"Methoden\". Bei der " +
                            "Aufl\u00f6sungsmethode \"Benutzerfunktion\" geben Sie die Prozedur an, die in dem Feld Benutzerfunktion " +
                            "erstellt wurde. Sie m\u00fcssen eine Priorit\u00e4tsgruppe ausw\u00e4hlen, wenn die Aufl\u00f6sungsmethode " +
                            "\"Priorit\u00e4tsgruppe\" oder \"Site-Priorit\u00e4t\" ist." },
      {"RES_MIN", "Minimum"},
      {"RES_MAX", "Maximum"},
      {"RES_ETS", "Fr\u00fchester Zeitstempel"},
      {"RES_LTS", "Sp\u00e4tester Zeitstempel"},
      {"RES_PRIORGRP", "Priorit\u00e4tsgruppe"},
      {"RES_SITEPRIOR", "Site-Priorit\u00e4t"},
      {"RES_OVERWRT", "\u00dcberschreiben"},
      {"RES_DISCARD", "Verwerfen"},
      {"RES_AVG", "Durchschnitt"},
      {"RES_ADD", "Additiv"},
      {"RES_USER_FUNC", "Benutzerfunktion"},
      {"METHOD", "Methode"},
      {"PARAM_COL" ,"Parameterspalte"},
      {"FUNC" ,"Funktion"},
      {"RES_METHODS_INSTR" ,"Die Konfliktaufl\u00f6sungsmethoden werden in der Reihenfolge angewendet, in der sie in der Tabelle stehen."},
      
      {"COL", "Spalte"},
      {"COLS", "Spalten"},
      {"UPDATE", "Aktualisieren"},
      {"DELETE", "L\u00f6schen"},
      
      {"MOVETOP", "An den Anfang verschieben"},
      {"UP1", "Eine Ebene nach oben verschieben"},
      {"DOWN1", "Eine Ebene nach unten verschieben"},
      {"MOVEBOTTOM", "An das Ende verschieben"},
      {"REORDER", "Neu anordnen"},
      
      {"MASTER_GRP_NAME", "Master-Gruppenname"},
      {"PRIOR_VALUES" ,"Priorit\u00e4tswerte"},
      {"PRIOR" ,"Priorit\u00e4t"},
      {"VAL" ,"Wert"},
      {"VARCHAR2" ,"VARCHAR2"},
      {"CHAR" ,"CHAR"},
      {"NUMBER" ,"NUMBER"},
      {"DATE" ,"DATE"},
      {"RAW" ,"RAW"},
      {"ENT_LEN" ,"L\u00e4nge eingeben"},
      {"CREATE_PRIOR_GRP" ,"Priorit\u00e4tsgruppe erstellen"},
      {"EDIT_PRIOR_GRP" ,"Priorit\u00e4tsgruppe bearbeiten: {0}"},
      {"CREATE_PRIOR_GRP_INST_TEXT" ,"Mit der Priorit\u00e4tsgruppe k\u00f6nnen Sie eine Priorit\u00e4tsliste f\u00fcr die Daten in der " +
    		                         "replizierten Tabelle erstellen. Der Wert mit der h\u00f6chsten Priorit\u00e4t ist in einem " +
                                     "Konfliktaufl\u00f6sungs-Szenario vorrangig."},
      
      {"SUB_SETTING_TIP" ,"W\u00e4hlen Sie das Kontrollk\u00e4stchen Aktualisieren/L\u00f6schen, um den Vergleich von alten Spaltenwerten " +
    		  			  "w\u00e4hrend der Propagierung von verz\u00f6gerten Transaktionen auf jeder Master Site f\u00fcr jede Nicht-Schl\u00fcsselspalte " +
    		  			  "einer replizierten Tabelle auf Update-/L\u00f6schenvorg\u00e4nge zu erm\u00f6glichen."},
      {"EDIT_REP_OBJ_TIP" ,"Um die replizierten Objekte der Master-Gruppe zu bearbeiten, muss die aktuelle Site die Master Definition " +
                           "Site sein und die Master-Gruppe muss sich im inaktiven Modus befinden. Um die Master Definition Site und die " +
                           "Replikationsaktivit\u00e4t der Gruppe zu \u00e4ndern, gehen Sie zu der Seite Master-Gruppen."},
      {"REP_OBJ_GENTAB_INST" ,"Die allgemeinen Informationen \u00fcber das replizierte Objekt. Sie k\u00f6nnen das Objekt in dem " +
    		                  "Abschnitt Erweitert \u00e4ndern."},
      {"REP_OBJ_CONFRES_INST" ,"Die Oracle-Konfliktaufl\u00f6sung h\u00e4ngt von den Spaltengruppen ab, die f\u00fcr die replizierten Tabellen " +
                               "erstellt werden. Sie k\u00f6nnen die Konfliktaufl\u00f6sungsmethoden beim Bearbeiten der Spaltengruppe angeben."},
      {"REP_OBJ_COLSUB_INST" ,"Sie k\u00f6nnen eine Teilmenge der Spalten f\u00fcr die replizierte Tabelle angeben, wenn diese mit Deployment-Vorlagen " +
    		                  "benutzt werden. Die angegebenen Spalten werden aus einer Materialized View ausgeschlossen, wenn sie mit einer Deployment-Vorlage erstellt werden. "},
      {"INVALID_COL_GRP_NAME" ,"Spalten-Gruppenname ist leer."},
      {"COLS_NOT_SECLECTED" ,"Keine Spalten ausgew\u00e4hlt."},
      {"EMPTY_USER_FUNC" ,"Feld Benutzerfunktion ist leer."},
      {"COL_NOT_NUMERIC" ,"Parameterspaltentyp ist nicht NUMBER."},
      {"COL_NOT_DATE" ,"Parameterspaltentyp ist nicht TIME, TIME WITH TIME ZONE, TIMESTAMP, TIMESTAMP WITH TIME ZONE, " +
	                    "TIMESTAMP WITH LOCAL TIME ZONE, DATE" },
      {"PARAM_COL_NOT_SAME" ,"Parameterspaltentyp ist nicht {0}." },
      {"BLANK_PRIORGRP" ,"Priorit\u00e4tsgruppe ist leer"},
      {"BLANK_ENTLEN" ,"Feld \"L\u00e4nge eingeben\" ist leer"},
      {"BLANK_PRIOR_VALUES" ,"Priorit\u00e4tswerte nicht richtig eingegeben."}
  };

}
