/*
 * Supplies the German display texts for a multi-step wizard that migrates database users into a
 * directory. It covers page titles, step names, the directory login dialog, explanations of realm,
 * user-creation base and Kerberos settings, schema and mapping choices, validation errors and the
 * labels of the review and search pages. The class is a ListResourceBundle, so the standard
 * ResourceBundle lookup finds it by locale, creates it through its no-argument constructor, and
 * then reads the key/value table that getContents returns. That table is the static contents
 * array, built once when the class is initialised and shared by every instance. Callers fetch a
 * text by its key, and messages holding {0} come back with the marker unreplaced for the caller to
 * fill in.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own: every text it serves comes from the contents table, while key lookup,
 * caching and fallback are inherited from ListResourceBundle. Under the standard ResourceBundle
 * naming scheme the _de suffix ties the class to German locales. A key not found here is then
 * looked up in the parent bundle, if one has been set. getString throws MissingResourceException
 * only when no bundle in that chain has the key.
 */
public class UMUMsg_de
  extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because the default ResourceBundle.Control creates
   * bundle classes reflectively through such a constructor, and loading this locale would fail
   * without one. It does no work of its own since all data lives in the static contents field,
   * which is already initialised before any instance exists.
   */
  public UMUMsg_de()
  {
  }
  
  /**
   * Hands the base class the key/value pairs it indexes. ListResourceBundle calls this once per
   * bundle instance, when it first needs its lookup table. It copies the rows into that table in
   * array order and from then on answers getObject, getString and getKeys from the table alone.
   * Changes to the rows after that first lookup are therefore not seen by an instance that has
   * already built its table.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance reads the same rows.
    // Because the base class copies the rows in order, a key that appears in more than one row
    // ends up with the value of the later row. For example, SCHEMA and SHARED_SCHEMA_PROMPT each
    // occur twice here with identical texts, so the result is the same either way.
    return contents;
  }
  
  /**
   * Each row is a two-element pair: a String key in column 0 and its German text in column 1. When
   * the base class builds its table it throws NullPointerException for any row whose key or value
   * is null. Keys match case-sensitively, so "TRUE" and "false" are found only under exactly those
   * spellings. Long texts are joined with + from string literals at compile time, so each fragment
   * must carry its own trailing space; for example "gro" + "ße" yields "große" with no gap. The
   * {0} markers, as in FIELD_REQUIRED, are stored as plain text, and quotes inside the German
   * texts are escaped as \".
   */
  static final Object [][] contents = {
    /* page titles */
    {"PAGE1_LAYOUT_TITLE",
     "Benutzer migrieren: Benutzer"},
    {"PAGE2_LAYOUT_TITLE",
     "Benutzer migrieren: Benutzerspeicherort und Sicherheit festlegen"},
    {"PAGE3_LAYOUT_TITLE",
     "Benutzer migrieren: Schema und Zuordnungen"},
    {"PAGE4_LAYOUT_TITLE",
     "Benutzer migrieren: Überprüfen und Fehlerauflösung"},
    {"PAGE5_LAYOUT_TITLE",
     "Benutzer migrieren: Abschließende Überprüfung"},
    
    /* wizard steps */
    {"WIZARD_STEP1",
     "Benutzer"},
    {"WIZARD_STEP2",
     "Benutzerspeicherort und Sicherheit festlegen"},
    {"WIZARD_STEP3",
       "Schema und Zuordnungen"},
     {"WIZARD_STEP4",
        "Überprüfen und Fehlerauflösung"},
      {"WIZARD_STEP5",
         "Abschließende Überprüfung"},
    
    /* OID Login dialog */
    {"OID_LOGIN_HEADER",
     "Anmeldung bei Oracle Internet Directory"},
    {"USER","Benutzer"},
    {"PASSWORD","Kennwort"},
    {"PORT","Port"},
    {"HOST","Host"},
      
    /* user location and security page */
    {"SET_REALM_AND_UCB",
     "Legen Sie die Realm und die Basiswerte für die Benutzererstellung " +
     "fest, um zu bestimmen, wo Benutzer in dem Verzeichnis während der " +
     "Benutzermigration erstellt werden. Sie können auch entscheiden, ob " +
     "diese Benutzer für die kerberos-basierte Enterprise-Benutzerauthentifizierung " +
     "bei der Datenbank aktiviert werden sollen."},
    {"IM_REALM_SETTING" ,
      "Identity Management Realm: Diese Einstellung bestimmt, welche " +
      "Identity Management Realm in OID die migrierten Benutzer " +
      "enthalten wird. Sie können die Standard-IM-Realm wählen oder eine " + 
      "der anderen Realms in dem Verzeichnis auswählen. In vielen Unternehmen " +
      "ist nur eine IM-Realm erforderlich."},
    {"IM_REALM_PROMPT","Identity Management Realm"},
    {"UCB_SETTING",
     "Basis für die Benutzererstellung: Diese Einstellung bestimmt, wo Benutzer " +
     "innerhalb der ausgewählten IM-Realm erstellt werden. Jede IM-Realm kann eine oder mehrere " +
     "Basen für die Benutzererstellung enthalten. Benutzer müssen unter einer Basis für " +
     "die Benutzererstellung positioniert werden, die von der Realm erkannt wird, " + 
     "damit die Datenbank den richtigen Benutzer während der " +
     "Anmeldung des Enterprise-Benutzers finden kann."},     
    {"UCB_PROMPT","Basis für die Benutzererstellung"},
    {"KERBEROS_SETTING",
     "Kerberos-Authentifizierung: Die kennwort-basierte Authentifizierung für " +
     "Enterprise-Benutzer ist standardmäßig aktiviert. Sie können jedoch auch " + 
     "die Kerberos-basierte Authentifizierung aktivieren. In diesem Fall werden " + 
     "Kerberos Principal-Namen für die kerberos-authentifizierten externen " +
     "Benutzer während der Migration generiert und in den OID-Einträgen des Benutzers " +
     "gespeichert. Die Kerberos Principal-Namen werden basierend auf den aktuellen " +
     "Datenbankschemanamen des Benutzers und der ausgewählten Kerberos " +
     "Realm generiert."},
    {"ENABLE_KERBEROS", "Kerberos aktivieren"},
    {"KERBEROS_REALM", "Kerberos Realm"},
    
    /* errors */
    {"FIELD_REQUIRED", "\"{0}\" ist ein Pflichtfeld"},
    
    {"NUMBER_FIELD","\"{0}\" muss eine Zahl sein"},
    
    {"ERROR_TITLE_TEXT", "Fehler"}, 
    
    {"SELECT_REALM_BEFORE_CREATE_BASE" ,
      "Wählen Sie eine \"Identity Management Realm\", bevor Sie eine Basis für " + 
      "die Benutzererstellung wählen"},
    
    /* schema and mappings page */
    {"SCHEMA_MAPPINGS_INFO",
     "Benutzer, die zu Enterprise-Benutzern migriert werden, können entweder " + 
     "das vorhandene (private) Datenbankschema behalten oder können einem " +
     "gemeinsam benutzten Schema zugeordnet werden. Ein gemeinsam benutztes " + 
     "Schema ist ein in der Datenbank definiertes globales Schema, bei dem " + 
     "sich mehrere Enterprise-Benutzer anmelden können. Wenn Benutzer einem gemeinsam " +
     "verwendeten Schema zugeordnet werden müssen, muss ihr vorhandenes Schema leer " + 
     "sein, damit die Migration fortgesetzt werden kann, da ihr Schema " +
     "gelöscht wird."},
    
    {"SCHEMA_HEADER","Schema"},
    {"SCHEMA_PRIVATE_TEXT","Privat"},
    {"SCHEMA_PRIVATE_INFO",
     "Wenn Sie diese Option wählen, werden die vorhandenen Datenbankschemas " + 
     "der Benutzer beibehalten. Diese Schemas werden zu einem privaten " +
     "(exklusiven) globalen Schema, das dem jeweiligen Benutzer exklusiv " +
     "zugeordnet ist. In diesem Fall wird die Benutzerschemazuordnung nicht benutzt. " +
     "Wenn dies später gewünscht wird, können diese Schemas über das Database Control-Register " +
     "in gemeinsam verwendete Schemas geändert werden."},
    {"SCHEMA_SHARED_TEXT","Gemeinsam verwendet"},
    {"SCHEMA_SHARED_INFO",
     "Wenn diese Option gewählt wird, werden diese migrierten Benutzer " + 
     "demselben gemeinsam verwendeten Schema zugeordnet. Der Migrationsprozess " +
     "löscht das vorhandene Datenbankschema des Benutzers, wenn es leer ist. " +
     "Benutzer mit Schemas, die noch Objekte enthalten, werden nicht " +
     "migriert. Deren Schema wird nicht gelöscht oder geändert. "},
    {"SHARED_SCHEMA_PROMPT" , "Gemeinsam verwendetes Schema"} ,
    {"SHARED_SCHEMA_NAME_PROMPT", "Name des gemeinsam verwendeten Schemas"},
    
    {"SCHEMA_MAPPINGS_HEADER", "Benutzerschemazuordnungen"},
    {"SCHEMA_MAPPING_SCOPE_TEXT", "Geltungsbereich"},
    {"SCHEMA_MAPPING_SCOPE_DB", "Datenbank"},
    {"SCHEMA_MAPPING_SCOPE_DB_INFO",
     "Wenn diese Option gewählt wird, werden die migrierten Benutzer dem " +
     "angegebenen gemeinsam verwendeten Schema nur für diese Datenbank " +
     "zugeordnet. Andere Datenbanken erkennen diese Zuordnung nicht und können sich " +
     "nur bei diesen Datenbanken anmelden, wenn eine andere Zuordnung " +
     "für sie mit dem Register Enterprise-Benutzersicherheit in GRID erstellt wird. "},
    {"SCHEMA_MAPPING_SCOPE_DOMAIN", "Domain"},
    {"SCHEMA_MAPPING_SCOPE_DOMAIN_INFO",
     "Wenn diese Option gewählt wird, werden die migrierten Benutzer dem " +
     "angegebenen gemeinsam verwendeten Schema für die ganze Enterprise-Domain zugeordnet, " +
     "bei der diese Datenbank Mitglied ist. Alle Datenbanken in der " + 
     "Domain, einschließlich dieser, berücksichtigen dies."},
    {"SCHEMA_MAPPING_LEVEL_TEXT", "Benutzergruppe"},
    {"SCHEMA_MAPPING_LEVEL_SINGLE_USER", "Einzelner Benutzer"},
    {"SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO",
     "Wenn diese Option gewählt wird, wird eine einzelne Benutzerschemazuordnung " +
     "in dem Verzeichnis für jeden Enterprise-Benutzer erstellt. Wenn eine gro"
     + "ße Anzahl von Benutzern migriert wird, wird eine gro"
     + "ße Anzahl von Verzeichniseinträgen erstellt. " + 
     "Wenn Sie jedoch erwarten, dass die Schemazuordnungen für einige Benutzer " +
     "in Zukunft geändert werden müssen, könnte " +
     "diese Option bevorzugt werden."},
    {"SCHEMA_MAPPING_LEVEL_SUBTREE", "Unterbaum"},
    {"SCHEMA_MAPPING_LEVEL_SUBTREE_INFO",
     "Wenn diese Option gewählt wird, wird eine einzelne Benutzerschemazuordnung " + 
     "in dem Verzeichnis für alle migrierten Benutzer und alle anderen Benutzer " +
     "erstellt, die schon unter dieser Basis für die Benutzererstellung (Unterbaum) " +
     "in dem Verzeichnis positioniert sind. Wenn in diesem Unterbaum Benutzer " +
     "vorhanden sind, ist diese Option möglicherweise nicht wünschenswert. "},
    {"MAPPING_LEVEL_NOT_SELECTED","Wählen Sie eine \"Benutzergruppe\".."},    
    {"MAPPING_TYPE_NOT_SELECTED","Wählen Sie einen \"Geltungsbereich\""},
    {"SCHEMA_NOT_SELECTED","Wählen Sie ein \"Schema\"."},
    {"SHARED_SCHEMA_NOT_SELECTED","Wählen Sie ein \"Gemeinsam verwendetes Schema\"."},
    {"KERBEROS_REALM_NOT_SELECTED" ,
      "Geben Sie eine \"Kerberos Realm\" ein. Dies ist erforderlich, wenn Kerberos aktiviert ist. "},
      {"NO_SELECTION_DETECTED","Keine Auswahl gefunden. Treffen Sie eine Auswahl, und wiederholen Sie den Vorgang."},
      
      {"REVIEW_HEADER","Benutzer migrieren: Überprüfen und Fehlerauflösung"},
                     
      {"REVIEW_INFO",
       "Als Nächstes folgt eine Zusammenfassung der zu migrierenden Benutzer. " + 
       "Alle Fehler müssen behoben werden, damit die Migration fortgesetzt werden " + 
       "kann. Nachdem alle Fehler behoben wurden, wählen Sie \"Weiter\", um zu der Seite " +
       "für die abschließende Überprüfung zu gehen. Wenn Fehler nicht vollständig behoben " + 
       "sind, kehren Sie bei Auswahl von \"Weiter\" zu dieser Seite " + 
       "zurück, wobei die relevanten Fehler aufgeführt werden."},
      
      {"USERNAME","Benutzername"},
      {"SCHEMA","Schema"},
      {"DIR_ENTRY_CN","Directory-Eintrags-CN"},
      {"USER_DN","Benutzer-DN"},
      {"USER_DN_EXISTS","Benutzer-DN ist vorhanden"},
      {"DB_PWD_SET","DB-Kennwort festgelegt"},
      {"ERRORS","Fehler"},
      
      {"BUTTON_REMOVE","Entfernen"},
      {"BUTTON_LOGOUT","Abmelden"},
      
      {"USERS_PROMPT","Benutzer"},
      {"DATABASE_PROMPT" ,"Datenbank"},
      {"SCHEMA_PROMPT","Schema"},
      {"MAPPING_SCOPE_PROMPT","Zuordnungsgeltungsbereich"},
      {"KERBEROS_PROMPT","Kerberos"},
      {"MAPPING_LEVEL_PROMPT","Zuordnungsebene"},
      {"REALM_PROMPT","Realm"},
      
      {"USERS_TO_BE_MIGRATED_HEADER","Zu migrierende Benutzer"},
      {"FINAL_REVIEW_HEADER","Benutzer migrieren: Abschließende Überprüfung"},
      {"CONFIRMATION_HEADER","Benutzer migrieren: Bestätigung"},
      {"MIGRATED_USERS_HEADER","Benutzer migrieren: Bestätigung"},
      
      {"REALM_SELECTION_PAGE_TITLE" , 
       "Suchen und Auswählen: IM-Realm"  },
      {"BUTTON_SELECT" , "Auswählen"   },
      {"BUTTON_FINISH" , "Fertig"   },
      
      {"UCB_SELECTION_PAGE_TITLE" , 
       "Suchen und Auswählen: Basis für die Benutzererstellung"  },
      {"USER_CREATE_BASE" , "Basis für die Benutzererstellung"},
      
      {"SHARED_SCHEMA_SELECTION_PAGE_TITLE" ,
       "Suchen und Auswählen: Gemeinsam verwendetes Schema"},
      {"SHARED_SCHEMAS","Gemeinsam verwendetes Schema"},
      {"CREATE_SHARED_SCHEMA_HEADER","Gemeinsam verwendetes Schema erstellen"},
      {"BUTTON_CREATE" ,"Erstellen"},
      
      {"SINGLE_SEL_SHORT_DESC", "Auswählen"},
      {"MULTIPLE_SEL_SHORT_DESC", "Auswählen"},
      
      {"PRIVATE", "Privat"},
      {"SHARED", "Gemeinsam verwendet"},
      {"DB", "Datenbank"},
      {"DOMAIN", "Domain"},
      {"ENTRY", "Einzelner Benutzer"},
      {"SUBTREE", "Unterbaum"},
      {"TRUE", "Aktiviert"},
      {"false", "Nicht aktiviert"},
      
      {"USERS_REQUIRED_FOR_MIGRATION", 
       "Benutzer sind zur Migration erforderlich"  },
      {"OID_LOGIN_INFO" ,
       "Geben Sie Benutzer, Kennwort, Host und Port von Oracle Internet Directory ein."},
      {"DB_OBJECTS_INFO" , 
       "Benutzerschemas, die noch Objekte enthalten, werden ebenfalls gelöscht. " + 
       "Wenn derartige Schemas nicht gelöscht werden sollen, entfernen Sie diese Benutzer aus " +
       "der Migrationsliste. Es wurde ermittelt, dass die Schemas der folgenden Benutzer noch " + 
       "Objekte enthalten."},
      {"FINAL_REVIEW_INFO",
       "Am Ende dieser Migrations-Session haben die Kennwörter die Form <USERNAME>_"  },
      
    {"PASSWORD_COL_HEADER", "Kennwort"},
    
    {"SELECTED_SHARED_SCHEMAS_MESSAGE",
      "Gemeinsam verwendete Schemas sollen nicht migriert werden. " + 
      "Deshalb werden die gemeinsam verwendeten  Schemas \"{0}\", " + 
      "die zur Migration ausgewählt wurden, aus der Migrationsliste " + 
      "entfernt"},
    {"SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE",
      "Gemeinsam verwendete Schemas sollen nicht migriert werden. " + 
      "Deshalb wird das gemeinsam verwendete  Schema \"{0}\", " + 
      "das zur Migration ausgewählt wurde, aus der Migrationsliste " + 
      "entfernt"},
    {"REALM_NAME", "Realm"},
    {"NO_ITEMS_FOUND", "Keine Elemente gefunden"},
    {"REALM_SELECTION_DESC", 
      "Unter vorhandenen Identity Management Realms auswählen"},
    {"REALM_SEARCH_DESC", 
      "Vorhandene Identity Management Realms auswählen"},
    {"UCB_SELECTION_DESC", 
      "Unter vorhandenen Basen für die Benutzererstellung auswählen"},
    {"UCB_SEARCH_DESC", 
       "Vorhandene Basen für die Benutzererstellung durchsuchen"},
     {"SEARCH", "Suchen"},
     {"SHARED_SCHEMA_SELECTION_DESC", 
        "Unter vorhandenen gemeinsam verwendeten Schemas auswählen"},
      {"SHARED_SCHEMA_SEARCH_DESC", 
         "Vorhandene gemeinsam verwendete Schemas durchsuchen"},
      {"SEARCH_BUTTON", "Suchen"},
      {"SEARCH_PROMPT", "Suchen nach"},
      {"SCHEMA", "Schema"},
      {"OBJECT_COUNT_HEADER", "Anzahl Objekte"},
      {"MIGRATION_HEADER", "Migration"},
    {"SHARED_SCHEMA_PROMPT", "Gemeinsam verwendetes Schema"},
    {"SELECT_HEADER", "Auswählen"},
    {"IMREALM_LIST_SUMMARY", "Liste der Identity Management Realms "},
    {"UCB_LIST_SUMMARY", "Liste der Basen für die Benutzererstellung"},
    {"SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY", "Liste der Schemas, die Datenbankobjekte enthalten"},
    {"SHARED_SCHEMA_LIST_SUMMARY", "Liste der gemeinsam verwendeten Schemas"},
    {"MIG_USERS_LIST_SUMMARY", "Liste der zu migrierenden Benutzer"},
    {"MIGRATED_USERS_LIST_SUMMARY", "Liste der migrierten Benutzer"},
    {"IM_REALM_SEARCH_DESC", "Klicken Sie, um Identity Management Realm hinzuzufügen"},
    {"UCB_SEARCH_DESC_BINDING", "Klicken Sie, um Basis für die Benutzererstellung hinzuzufügen"},
    {"SHARED_SCHEMA_SEARCH_DESC_BINDING", "Klicken Sie, um ein gemeinsam verwendetes Schema hinzuzufügen"},
    {"WILD_CHAR_USAGE_TIP", "Verwenden Sie '%' als Platzhalterzeichen"},
  };
  
  
  
}
