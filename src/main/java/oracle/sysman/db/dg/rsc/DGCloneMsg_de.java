/*
 * Supplies the German text for the standby-database creation wizard as a key/value table that
 * ResourceBundle lookups read through getContents. The table starts as the static contents array
 * and can be extended at run time by setContents, which builds a new array and stores it in
 * rcontents. A caller is expected to add its extra rows first and then call setInitialized with
 * true; after that, setContents returns without changing anything. The rows are shared by every
 * method through the single rcontents field, so the order of setContents and setInitialized calls
 * decides what getContents returns.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the Clone DB Wizard Pages.
 */
public class DGCloneMsg_de extends ListResourceBundle
{
  //accessor for contents
  private Object[][] rcontents = contents;
  //flag to indicate already initialized
  private boolean m_initialized = false;

  /**
   * ListResourceBundle calls this to get its rows. Until setContents runs, the returned array is
   * the same object as the static contents table, not a copy, so writing into it changes that
   * table.
   */
  public Object[][] getContents()
  {
    // ListResourceBundle builds its lookup table from this array when a key is first looked up.
    // Rows added by setContents after that point may not be seen through getString.
    return rcontents;
  }

  /**
   * Builds a new array with the caller's rows first and the rows already held after them, then
   * replaces rcontents with it. For example, if rcontents holds 3 rows and pcontents holds 2, the
   * new array has 5 rows: indexes 0 and 1 come from pcontents and 2 to 4 from the old rows. Calls
   * made before setInitialized(true) stack up: adding A and then B gives B, A, original. An empty
   * pcontents still yields a new array with the same rows. A null pcontents throws
   * NullPointerException at pcontents.length before rcontents is touched.
   */
  public void setContents(Object[][] pcontents)
  {
    //already initialized?
    if (m_initialized)
      return;

    //add to existing content array
    Object[][] _rcontents = new Object[rcontents.length + pcontents.length][];
    // i is declared outside the first loop because the second loop keeps using it. After the first
    // loop it equals pcontents.length, the first free slot after the caller's rows.
    int i;

    //add parameterized content
    for (i=0;i<pcontents.length;i++)
    {
      // Rows are stored by reference and are not checked, so a null row or a row that is not a
      // key/value pair is kept as it is.
      _rcontents[i] = pcontents[i];
    }

    //add original content
    for (int j=0;j<rcontents.length;j++)
    {
      // The old rows go after the new ones. If the same key appears in both, the entry from the
      // old table is the later one in the array.
      _rcontents[i] = rcontents[j];
      // i and j advance together, so j = 0 lands at index pcontents.length and the last old row
      // lands at the last index of _rcontents.
      ++i;
    }

    //save into our accessor
    rcontents = _rcontents;
  }

  /**
   * Only a true value makes setContents a no-op. Passing false lets setContents add rows again.
   */
  public void setInitialized(Boolean val)
  {

    // A null Boolean throws NullPointerException here, and m_initialized keeps its earlier value.
    m_initialized = val.booleanValue();

  }

    /**
     * Each row is a key followed by its German text. Placeholders such as {0}, {1} and {2} are
     * filled by the caller's formatting: DELETE_BS_MSG_PROMPT and RETAIN_BS_MSG_PROMPT use three
     * arguments, and OVERVIEW_NEW_BS uses two. DESTINATION_HOSTNAME_PROMPT appears twice with the
     * same text, so the lookup returns the same string whichever row it keeps. The field has no
     * access modifier, so other classes outside this package reach it only through getContents.
     */
    static final Object [][] contents =
    {
 
        {"DELETE_BS_MSG_PROMPT", "L\u00f6schen Sie Verzeichnis {0} nach dem Erstellen der Standby-Datenbank. Eine Plattenkapazit\u00e4t von mindestens {1} {2} ist erforderlich."},
        {"RETAIN_BS_MSG_PROMPT", "Behalten Sie das Verzeichnis {0} f\u00fcr das zuk\u00fcnftige Erstellen einer Standby-Datenbank bei. Eine Plattenkapazit\u00e4t von mindestens {1} {2} ist erforderlich."},
        {"SELECT_DESTINATION_INSTRUCTION", "Geben Sie den Host und das Oracle-Standardverzeichnis an, in dem die Standby-Datenbank erstellt wird. Der Host muss als Enterprise Manager-Ziel erkannt werden und mit dem Betriebssystem des Prim\u00e4rdatenbank-Hosts \u00fcbereinstimmen. Das Oracle-Standardverzeichnis muss auf dem angegebenen Host vorhanden sein und mit der Version der Prim\u00e4rdatenbank \u00fcbereinstimmen."},
        {"LOCATION_INSTRUCTION", "W\u00e4hlen Sie die Speicherorte f\u00fcr die Standby-Datenbankdateien. Die Dateinamen und Speicherorte k\u00f6nnen identisch mit denen der Prim\u00e4rdatenbank sein. Die Dateien k\u00f6nnen jedoch auch in einer Oracle Optimal Flexible Architecture-(OFA-)Verzeichnisstruktur gespeichert werden."},
        {"BACKUP_SET_LOCATION_INTRO", "W\u00e4hlen Sie die Methode, mit der Sie die Backup-Dateien der Prim\u00e4rdatenbank dem Standby-Host zug\u00e4nglich machen. "},
        {"OPTIONS_DIFF_HOST_INSTRUCTION", "Erfordert ein tempor\u00e4res Verzeichnis auf dem Standby-Host, um die Backup-Dateien der Prim\u00e4rdatenbank zu speichern. Das Verzeichnis wird gel\u00f6scht, nachdem die Standby-Datenbank vollst\u00e4ndig erstellt wurde."},
        {"OPTIONS_DIFF_HOST_INSTRUCTION2", "Erfordert kein tempor\u00e4res Verzeichnis auf dem Standby-Host. Auf das Backup der Prim\u00e4rdatenbank kann direkt von dem Standby-Host zugegriffen werden."},
        {"NFS_MOUNT_OPTION", "Mit einem Netzwerkpfadnamen direkt auf den tempor\u00e4ren Speicherbereich des Prim\u00e4r-Hosts aus dem Standby-Host zugreifen"},
        {"NFS_MOUNT_TIP", "Dies ist ein Netzwerk-Pfadname (z.B. NFS), von dem aus der Standby-Host auf den tempor\u00e4ren Speicherbereich des Prim\u00e4r-Hosts zugreifen kann."},
        {"SELECT_ORACLE_HOME_HEADER", "Speicherort der Standby-Datenbank"},
        {"SOURCE_DBNAME_PROMPT", "Prim\u00e4rdatenbank"},
        {"SOURCE_HOSTNAME_PROMPT", "Prim\u00e4r-Host"},
        {"DESTINATION_HOSTNAME_PROMPT", "Standby-Host"},
        {"KEEP_SOURCE_DIR_PROMPT", "Identische Dateinamen und Speicherorte wie bei der Prim\u00e4rdatenbank verwenden"},
        {"KEEP_SOURCE_DIR_HINT", "Die Datenbankdateien werden mit denselben Namen und Pfaden wie die Prim\u00e4rdatenbank erstellt. Klicken Sie auf \"Anpassen\", um den Speicherort f\u00fcr jede Datenbankdatei anzupassen."},
        {"DESTINATION_SID_PROMPT", "Standby-Datenbankattribute"},
        {"DEST_DB_NAME_HEADER", "Standby-Datenbank"},
        {"DESTINATION_GLOBAL_NAME_PROMPT", "Standby-Datenbankname"},
        {"NEW_BACKUP_SET_PROMPT", "Online-Backup der Prim\u00e4rdatenbank ausf\u00fchren "},
        {"EXISTING_BACKUP_SET_PROMPT", "Backup von einem vorherigen Erstellen einer Standby-Datenbank"},
        {"COPY_DB_IIN_TIP", "Erfordert eine Verbindung zwischen Prim\u00e4r- und Standby-Hosts. Tempor\u00e4re Speicherbereiche sind nicht erforderlich."},
        {"COPY_DB_SA_TIP", "Erfordert tempor\u00e4re Speicherbereiche auf Prim\u00e4r und Standby-Hosts."},
        {"EXISTING_DB_PROMPT", "Vorhandenes Backup der Prim\u00e4rdatenbank verwenden"},
        {"RMAN_BACKUP_SET_INSTRUCTION", "Ein RMAN-Backup der Ebene 0 (vollst\u00e4ndig) oder Ebene 1 (inkrementell) kann verwendet werden, um eine Standby-Datenbank zu erstellen. Die Backup-Dateien in dem angegebenen Speicherort werden \u00fcbertragen und in ein Oracle-Standardverzeichnis auf dem Standby-Host zur\u00fcckgeschrieben."},
        {"OVERVIEW_TITLE", "\u00dcberblick \u00fcber das Erstellen der Standby-Datenbank"},
        {"OPTIONS_SAME_HOST_INSTRUCTION", "Da die Prim\u00e4r- und Standby-Datenbanken auf demselben Host gespeichert sind, werden die Standby-Datenbankdateien in einer Oracle Optimal Flexible Architecture-(OFA-)Verzeichnisstruktur gespeichert. Klicken Sie auf \"Anpassen\", um einzelne Dateinamen zu \u00e4ndern."},
        {"OPTIONS_SAME_HOST_INSTRUCTION_9i", "Da die Prim\u00e4r- und Standby-Datenbanken auf demselben Host gespeichert sind, werden die Standby-Datenbankdateien in einer Oracle Optimal Flexible Architecture-(OFA-)Verzeichnisstruktur gespeichert. Klicken Sie auf \"Anpassen\", um einzelne Dateinamen zu \u00e4ndern."},
        {"OPTIONS_OMF_SAME_HOST_INSTRUCTION", "Da die Prim\u00e4rdatenbank Oracle-Managed Files (OMF) verwendet, wird die Standby-Datenbank so konfiguriert, dass OMF verwendet wird, um eine symmetrische Konfiguration zu gew\u00e4hrleisten. Standardwerte wurden f\u00fcr die obligatorischen OMF-Speicherorte auf dem Standby-Host ausgew\u00e4hlt."},
        {"SOURCE_HOST_CREDENTIAL_HEADER", "ID-Daten von Prim\u00e4r-Host"},
        {"DEST_HOST_CREDENTIAL_HEADER", "ID-Daten von Standby-Host"},
        {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Geben Sie die ID-Daten des Benutzers ein, der Eigent\u00fcmer der Prim\u00e4rdatenbank der Oracle-Server-Installation ist."},
        {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Geben Sie die ID-Daten eines Benutzers ein, der auf das bestehende Backup zugreifen kann. "},
        {"NEW_BACKUP_SET_INSTRUCTION", "Geben Sie einen Speicherort auf dem Prim\u00e4r-Host an, in dem ein Verzeichnis zur Speicherung der Backup-Dateien der Prim\u00e4rdatenbank erstellt werden kann."},
        {"NEW_BACKUP_SET_INSTRUCTION_TIP", "Das Verzeichnis kann optional f\u00fcr das zuk\u00fcnftige Erstellen von Standby-Datenbanken beibehalten werden."},
        {"EXISTING_BACKUP_SET_INSTRUCTION", "Geben Sie ein Verzeichnis auf dem Prim\u00e4r- oder Standby-Host an, das die Backup-Dateien enth\u00e4lt, die aus dem vorherigen Erstellen einer Standby-Datenbank beibehalten wurden."},
        {"DATABASE_FILE_LOCATIONS_HEADER", "Speicherorte f\u00fcr Dateien von Standby-Datenbank"},
        {"WARNING_TITLE_TEXT", "Standby-Datenbank hinzuf\u00fcgen: Warnung"},
        {"DEST_FILE_OVER_WRITE_SOURCE", "Die folgenden Dateien w\u00fcrden die Dateien der Prim\u00e4rdatenbank \u00fcberschreiben:"},
        {"OVERVIEW_NEW_BS", "Das Erstellen der Standby-Datenbank wird als Enterprise Manager-Job ausgef\u00fchrt. Standby-Datenbank {0} wird von Job {1} erstellt und zu der Data Guard-Konfiguration hinzugef\u00fcgt."},
        {"GLOBAL_DB_NAME_PROMPT", "Datenbankname"},
        {"REVIEW_SOURCE_HEADER", "Prim\u00e4rdatenbank"},
        {"REVIEW_DESTINATION_HEADER", "Standby-Datenbank"},
        {"DATABASE_FILES_HEADER", "Speicherorte f\u00fcr Dateien von Standby-Datenbank"},
        {"DATABASE_FILES_HEADER_1", "Speicherung von Standby-Datenbank"},
        {"SHARE_SOURCE_WORKING_DIR", "Prim\u00e4res Arbeitsverzeichnis gemeinsam benutzen"},
        {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Konfigurationsinformationen f\u00fcr die Standby-Datenbank werden zu den Netzwerkkonfigurationsdateien in dem angegebenen Verzeichnis auf dem Standby-Host hinzugef\u00fcgt."},
        {"DESTINATION_HOSTNAME_PROMPT", "Standby-Host"},
        {"RMAN_BACKUP_SET_LOCATION_HINT", "Enth\u00e4lt ein RMAN-Backup der Prim\u00e4rdatenbank."},
        {"DUPLICATE_INSTRUCTION", "Die Prim\u00e4rdatenbankdateien werden mit einer Oracle Net-Verbindung direkt in das Oracle-Standardverzeichnis der Standby-Datenbank kopiert. Tempor\u00e4re Speicherbereiche sind nicht erforderlich."},
        {"EXISTING_BACKUP_SET_LOCATION_HINT", "Das Verzeichnis enth\u00e4lt gespeicherte Backup-Dateien von einem vorherigen Erstellen einer Standby-Datenbank."},
        {"BACKUP_SET_LOCATION_HEADER", "Zugriff auf Backup-Datei von Standby-Host"},
        {"TRANSFER_FILE_OPTION", "Dateien aus dem tempor\u00e4ren Speicherbereich des Prim\u00e4r-Hosts in einen tempor\u00e4ren Speicherbereich des Standby-Hosts \u00fcbertragen"},
        {"SOURCE_BS_LOCATION_LABEL", "Tempor\u00e4rer Speicherbereich des Prim\u00e4r-Hosts"},
        {"DEST_BS_LOCATION_LABEL", "Netzwerk-Pfadname von Standby-Host"},
        {"COMPRESS_BACKUP_FILES_HINT", "Durch die Komprimierung wird die Gr\u00f6\u00dfe der Backup-Datei und die \u00dcbertragungsdauer reduziert, allerdings k\u00f6nnen Backup und Zur\u00fcckschreiben von Datendateien verlangsamt werden."},
        {"ASM_TARGET_NOT_EXIST_ERR", "Auf dem gew\u00e4hlten Standby-Host wird keine ASM-Instanz als EM-Ziel verwaltet. Um eine Standby-Datenbank auf dem gew\u00e4hlten Host zu erstellen, muss eine ASM-Instanz als EM-Ziel hinzugef\u00fcgt werden."},
        {"SCHEDULE_INSTRUCTION", "Geben Sie Namen, Beschreibung und Startzeit  f\u00fcr den Backup-Job an."},
        {"SOURCE_NAME", "Name von Prim\u00e4rdatenbank"},
        {"NEW_NAME", "Standby-Datenbankname"},
        {"SOURCE_MEMBER", "Member der Prim\u00e4rdatenbank"},
        {"DEST_MEMBER", "Member der Standby-Datenbank"},
        {"SOURCE_DIR_OBJ_PATH", "Prim\u00e4rer Verzeichnispfad"},
        {"DIR_OBJ_PATH", "Standby-Verzeichnispfad"},
        {"SOURCE_DIR_OBJ_NAME", "Prim\u00e4rer Verzeichnisname"},
        {"DEST_DIR_OBJ_NAME", "Standby-Verzeichnisname"},
        {"DATABASE_NOT_OPEN", "Die Zieldatenbank ist nicht ge\u00f6ffnet. Die Datenbank muss ge\u00f6ffnet sein, um eine Standby-Datenbank hinzuf\u00fcgen zu k\u00f6nnen."},
        {"COL_TO_LOCATION", "Standby-Speicherort"},
        {"COL_NAME", "Name"},
        {"COL_MEMBER", "Member"},
        {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "Die Prim\u00e4rdatenbank enth\u00e4lt die folgenden Redo Log- und Kontrolldateien."},
        {"SAME_DIR_PROMPT", "Alle Dateien in demselben Verzeichnis speichern"},
        {"CUSTOM_PROMPT", "Dateien in verschiedenen Verzeichnissen speichern"},
        {"DESTINATION_DBNAME_INSTRUCTION_PHYS", "Geben Sie einen Instanz-Namen f\u00fcr die neue Standby-Datenbank an."},
        {"DG_COMPRESS_FILES", "Backup-Dateien komprimieren"},
        {"ASM_STANDBY", "Auf dem Standby-Host, den Sie unten w\u00e4hlen, muss eine erkannte ASM-Instanz vorhanden sein. Sie werden gegebenenfalls zur Anmeldung bei der ASM-Instanz aufgefordert."},
        {"ASM_STANDBY_TIP", "Wenn keine ASM-Instanz auf dem angegebenen Standby-Host ausgef\u00fchrt wird, muss sie erstellt und erkannt werden, um mit dem Erstellen der Standby-Datenbank fortzufahren."},
        {"STORAGE_TIP", "W\u00e4hlen Sie, ob die Datenbankdateien in einem konventionellen Dateisystem oder auf Raw Devices gespeichert werden sollen."},
        {"EXISTING_BACKUP_SET_HINT", "Ein Backup, das von dem Assistenten Standby-Datenbank hinzuf\u00fcgen ausgef\u00fchrt wird."}

    };

}
