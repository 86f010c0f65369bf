/*
 * Supplies the German texts for the resource group directive pages: labels for the general and
 * session-limit settings, fixed option values, validation errors and page titles. The static table
 * pairs each key with its text, and getContents passes that table to ListResourceBundle.
 * ResourceBundle.getBundle loads this class for a German locale under the family's base name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcDirectiveMsg_de extends ListResourceBundle
{

/**
 * getContents
 * returns the message strings.
 */

@Override
public Object[][] getContents()
{
    // Although contents is declared below this method, it is a static field set during class
    // initialization, which finishes before any instance exists, so this never returns null.
    return contents;
}


  /**
   * The option values LENIENT_SESS_POOL_MTH, STRICT_SESS_POOL_MTH, EMPHASIS, PRIORITY, UNLIMITED,
   * TERMINATE and NULL are uppercase literals left untranslated, unlike the prompts around them.
   * SIXTY_SECS is the one localized duration, and the title entries embed the product name
   * unchanged.
   */
  static final Object[][] contents = 
    {
      {"RSRC_DIRECTIVE_MGMT", "Verwaltung von Ressourcen-Gruppenanweisung"}
      ,{"GENERAL", "Allgemein"}
      ,{"SESSION_LIMITS", "Session-Grenzwerte"}
      ,{"DIRECTIVE_NAME", "Name von Gruppenanweisung"}
      ,{"DIRECTIVE_PROMPT", "Gruppenanweisung"}
      ,{"DESCRIPTION_PROMPT", "Beschreibung"}
      ,{"GROUP_DIRECTIVE", "Gruppenanweisung"}
      ,{"GROUP_MAX_SESSIONS_PROMPT", "Max. Gruppen-Sessions"}
      ,{"PARALLEL_DEGREE_LIMIT_PROMPT", "Grenzwert für Parallelitätsgrad"}
      ,{"SWITCH_TIME_PROMPT", "Zeit von Wechsel"}
      ,{"CONNECT_TIME_PROMPT", "Verbindungsdauer (Min)"}
      ,{"IDLE_TIME_IN_GROUP_PROMPT", "Leerlaufzeit in Gruppe (s)"}
      ,{"IDLE_TIME_SWITCH_PROMPT", "Wechsel von Leerlaufzeit (Idle Time)"}
      ,{"ACTIVE_TIME_IN_CALL_PROMPT", "Aktive Zeit in Aufruf (s)"}
      ,{"ACTIVE_TIME_IN_GROUP_PROMPT", "Aktive Zeit in Gruppe (s)"}
      ,{"GROUP_MEMORY_QUOTA_PROMPT", "Gruppen-Speicherquota"}
      ,{"TARGET_UNDO_QUOTA_PROMPT", "Ziel-Undo-Quota"}
      ,{"SWITCH_PROMPT", "Wechsel"}
      ,{"END_CALL_SWITCH_PROMPT", "Endaufruf-Wechsel"}
      ,{"USE_ACTIVE_TIME_ESTIMATE_PROMPT", "Aktive Zeitschätzung verwenden"}
      ,{"IDLE_BLOCKER_TIME_PROMPT", "Idle Blocker Time (s)"}
      ,{"UNDO_QUOTA_PROMPT", "Undo-Quota (%)"}
      ,{"TEMP_QUOTA_PROMPT", "Temp. Quota (%)"}
      ,{"CPU_METHOD_PROMPT", "CPU-Methode"}
      ,{"ACTIVE_SESS_POOL_MTH_PROMPT", "Aktive Session-Pool-Methode"}
      ,{"ACTIVE_SESSION_LIMIT_PROMPT", "Grenzwert für Aktive Session"}
      ,{"PRIVATE_MEMORY_TARGET_PROMPT", "Ziel Privater Speicher (%)"}
      ,{"GROUP_PRIVATE_MEMORY_TARGET_PROMPT", "Gruppe Ziel Privater Speicher (%)"}
      ,{"LENIENT_SESS_POOL_MTH", "ACTIVE_SESS_POOL_LENIENT"}
      ,{"STRICT_SESS_POOL_MTH", "ACTIVE_SESS_POOL_STRICT"}
      ,{"EMPHASIS", "EMPHASIS"}
      ,{"PRIORITY", "PRIORITY"}
      ,{"UNLIMITED", "UNLIMITED"}
      ,{"TERMINATE", "TERMINATE"}
      ,{"NULL", "NULL"}
      ,{"SIXTY_SECS", "60 Sek"} 
      ,{"HOME", "HOME"}
      ,{"MIDTIER_HDR", "Mittlere Netzwerkebene (Middle Tier)"}
      ,{"CLIENT_SERVER_HDR", "Client-Server"}
      ,{"MIDTIER_CLIENT_SERVER_HDR", "Middle Tier- und Client-Server"}
      ,{"NAME_ERROR", "Der Name einer Gruppenanweisung muss angegeben werden."}
      ,{"NAME_SPACE_ERROR", "Der Name der Gruppenanweisung darf keine Leerzeichen enthalten."}
      ,{"DUP_NAME_ERROR", "Eine Gruppenanweisung mit diesem Namen ist schon vorhanden."}
      ,{"DIRECTIVE_DELETE_ERROR", "Eine Gruppenanweisung, deren Eigentümer ein Plan ist, kann nicht gelöscht werden."}
      ,{"DIRECTIVE_MODIFIED_MSG", "Die Ressourcen-Gruppenanweisung wurde erfolgreich geändert."}
      ,{"RSRC_DIRECTIVE_TITLE", "Oracle Enterprise Manager - Ressourcen-Gruppenanweisung"}
      ,{"RSRC_DIRECTIVE_GENERAL_TITLE", "Oracle Enterprise Manager - Ressourcen-Gruppenanweisung Allgemein"}
      ,{"RSRC_DIRECTIVE_SESSION_LIMITS_TITLE", "Oracle Enterprise Manager - Session-Grenzwerte für Ressourcen-Gruppenanweisung"}
      ,{"RSRC_DIRECTIVE_VIEW_TITLE", "Oracle Enterprise Manager - Ansicht Ressourcen-Gruppenanweisung"}
    }
/**
 * This semicolon closes the field declaration begun above. The array initializer runs once, when
 * the class is first initialized.
 */
;

}
