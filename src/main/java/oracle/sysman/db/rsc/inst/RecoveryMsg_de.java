/*
 * Supplies German display texts for recovery settings screens through the standard ResourceBundle
 * mechanism. A static table pairs each string key with its translated value, and getContents hands
 * that table to ListResourceBundle, which builds its key lookup from it on first use. Callers
 * obtain this bundle through ResourceBundle.getBundle for a German locale and fetch texts by key.
 * A key absent here is looked up in the parent bundle of the same family, if one exists, before a
 * MissingResourceException is thrown. Some values carry {0} placeholders for MessageFormat, and
 * some carry leading or trailing spaces for joining with other text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German lookups by the _de suffix on its name, so
 * the name must stay the family's base name plus that suffix, or German lookups fall back to
 * another bundle. getBundle creates the class reflectively, which needs it to stay public with a
 * public no-argument constructor. The implicit default constructor provides that, so adding a
 * constructor with parameters and no no-argument one would stop the bundle from loading. The class
 * holds no state beyond the static table, so the instance that getBundle caches for this locale
 * serves every caller.
 */
public class RecoveryMsg_de extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this the first time a key is looked up and copies each row into a
     * hash map keyed by the row's first element, so later lookups never touch the array again.
     * Each row must have a String key in position zero and a non-null value in position one, or
     * loading fails with an exception. A key repeated later in the table silently replaces the
     * earlier value. Keys are case-sensitive and matched exactly, embedded spaces included, so
     * after a key is renamed, callers still using the old one fall through to the parent bundle or
     * fail.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every call yields the same
        // object. Because the lookup map is built only once from it, edits made to the array after
        // the first lookup do not change the texts this bundle returns.
        return contents;
    }

    /**
     * Each inner array is one {key, text} pair, and the order of pairs does not affect lookup.
     * Non-ASCII letters are written as Unicode escapes, which the compiler turns into umlauts and
     * ß whatever the source file's encoding. Texts with {0}, such as FILE_DEST_CREATION_FAILED,
     * are MessageFormat patterns: formatting that one with the argument fra gives 'Speicherort des
     * Flash Recovery-Bereichs fra konnte nicht erstellt werden.', and any apostrophe added to such
     * a text must be doubled. Leading and trailing spaces are part of the values: LOGFILENUMMSG,
     * then 5, then LOGFILENUMMSG2 reads 'Angabe von maximal 5 Ziele für archivierte Redo Logs.'
     */
    static final Object contents[][] = {
        {
            "MAINTITLE", "Recovery-Einstellungen"
        }, {
            "INSTANCETITLE", "Instanz-Recovery"
        }, {
            "MEADIATITLE", "Media Recovery"
        }, {
            "AREATITLE", "Flash Recovery"
        }, {
            "CURRENTMTTR", "Aktuelle gesch\u00e4tzte MTTR (Sekunden)"
        }, {
            "SECONDS", "Sekunden"
        }, {
            "MINUTES", "Minuten"
        }, {
            "DESIREDMTTR", "Gew\u00fcnschte MTTR"
        }, {
            "ARCHIVELOGMODE", "ARCHIVELOG-Modus"
        }, {
            "AUTOARCHIVE", "Redo Logs automatisch archivieren"
        }, {
            "LOGARCHIVEFORMAT", "Format von Archivierungs-Dateiname"
        }, {
            "RECOVERYAREALOCATION", "Speicherort von Flash Recovery-Bereich"
        }, {
            "RECOVERYAREASIZE", "Gr\u00f6\u00dfe von Flash Recovery-Bereich"
        }, {
            "RECOVERYAREASIZEUSED", "Gr\u00f6\u00dfe von belegtem Flash Recovery-Bereich"
        }, {
            "RECOVERYAREASIZEUNUSED", "Freier Flash Recovery-Bereich"
        }, {
            "RECOVERYAREASIZERECLAIM", "Flash Recovery-Bereich, der freigegeben werden kann "
        }, {
            "RECOVERYAREASIZENONRECLAIM", "Nicht zur Freigabe verf\u00fcgbarer Flash Recovery-Bereich"
        }, {
            "ENABLE", "Aktivieren"
        }, {
            "DISABLE", "Deaktivieren"
        }, {
            "ARCHIVELOGCOMPRESSION", "Archivierte Redo Logs komprimieren"
        }, {
            "DESTINATION", "Ziel f\u00fcr archiviertes Redo Log"
        }, {
            "STATUS", "Status"
        }, {
            "NUM", "Nummer"
        }, {
            "QUOTA", "Quota (512 B)"
        }, {
            "SHOWSQL", "SQL anzeigen"
        }, {
            "REVERT", "Wiederherstellen"
        }, {
            "APPLY", "Anwenden"
        }, {
            "TRYAGAIN", "Versuch wiederholen"
        }, {
            "ENABLEADVISORIES", "Empfehlung aktivieren"
        }, {
            "CANCEL", "Abbrechen"
        }, {
            "OK", "OK"
        }, {
            "YES", "Ja"
        }, {
            "NO", "Nein"
        }, {
            "CONFIRMATION", "Best\u00e4tigung"
        }, {
            "INPUTERROR", "Eingabefehler"
        }, {
            "INPUTERRORMSG", "Korrigieren Sie die folgenden Fehler:"
        }, {
            "SQLERROR", "SQL-Fehler"
        }, {
            "SQLERRORMSG", "Korrigieren Sie die folgenden Fehler:"
        }, {
            "WARNING", "Warnung"
        }, {
            "RESTARTDBMSG", "Die \u00c4nderungen wurden erfolgreich angewendet. Sie m\u00fcssen die Datenbank jedoch neu starten, um die \u00c4nderungen zu implementieren. M\u00f6chten Sie die Datenbank jetzt neu starten?"
        }, {
            "RESTARTDBMSG_BACKUP", "Die \u00c4nderungen wurden erfolgreich angewendet. Sie m\u00fcssen die Datenbank jedoch neu starten, um die \u00c4nderungen zu implementieren. M\u00f6chten Sie die Datenbank jetzt neu starten? Oracle empfiehlt, dass Sie sofort ein vollst\u00e4ndiges Datenbankbackup vornehmen, nachdem die Datenbank neu gestartet wurde"
        }, {
            "UPDATE", "Update-Meldung"
        }, {
            "CHANGEMADEMSG", "Die \u00c4nderungen wurden erfolgreich angewendet."
        }, {
            "SPFILECHANGEMADEMSG", "Die SPFILE-\u00c4nderungen wurden erfolgreich angewendet."
        }, {
            "NOCHANGEMSG", "Keine anzuwendende \u00c4nderung."
        }, {
            "NOTSYSDBAMSG", "Sie sind nicht mit SYSDBA-Berechtigungen angemeldet. Nur Kontrollen f\u00fcr dynamische Parameter sind editierbar."
        }, {
            "SYSOPERERROR", "SYSOPER-Fehler"
        }, {
            "SYSOPERERRORMSG", "Um Recovery-Parameter anzuzeigen oder zu bearbeiten, m\u00fcssen Sie sich als SYSDBA oder Normal anmelden."
        }, {
            "ERRORMSGNO1", "Muss eine Ganzzahl sein."
        }, {
            "ERRORMSGNO2", "Muss eine nicht-negative Ganzzahl sein."
        }, {
            "INSTANCERECOVERYMODEMSG", "Die Fast-Start Checkpoint-Funktion wird aktiviert, indem ein von Null verschiedener MTTR-Wert zum Setzen des Initialisierungsparameters FAST_START_MTTR_TARGET angegeben wird. Dieser Parameter steuert, wie viel Zeit die Datenbank ben\u00f6tigt, um ein Crash Recovery f\u00fcr eine Instanz auszuf\u00fchren. Wenn die Fast-Start Checkpoint-Funktion aktiviert ist, beh\u00e4lt Oracle automatisch die Geschwindigkeit der Checkpoint-Pr\u00fcfung bei, mit der der gew\u00fcnschte MTTR-Wert erzielt wird. Wird der Wert auf 0 eingestellt, wird die Funktion deaktiviert."
        }, {
            "ARCHIVELOGMODEMSG", "Die Datenbank befindet sich aktuell im ARCHIVELOG-Modus. "
        }, {
            "NOTARCHIVELOGMODEMSG", "Die Datenbank befindet sich aktuell im NOARCHIVELOG-Modus. "
        }, {
            "LOGARCHIVEADIVCEMSG", "Im ARCHIVELOG-Modus sind Onlinebackups und Recovery zum letzten Zeitpunkt m\u00f6glich. Sie m\u00fcssen jedoch Platz f\u00fcr archivierte Redo Log-Dateien bereitstellen. Wenn die Datenbank in den ARCHIVELOG-Modus versetzt wird, sollten Sie sofort ein Backup vornehmen. Im NOARCHIVELOG-Modus sind nur Offlinebackups m\u00f6glich, und Daten k\u00f6nnen bei einer Besch\u00e4digung der Datenbank verloren gehen."
        }, {
            "LOGARCHIVEFILEMSG", "Es wird empfohlen, dass archivierte Redo Log-Dateien an mehreren Speicherorten auf verschiedenen Platten verteilt gespeichert werden. "
        }, {
            "UPGRADELOGARCHIVEDESTMSG", "Die Datenbank verwendet gegenw\u00e4rtig die Parameter log_archive_dest_n nicht. Wenn Sie auf die Schaltfl\u00e4che \"Anwenden\" klicken, wird eine \u00c4nderung der Datenbank vorgenommen, sodass sie diese Parameter verwendet."
        }, {
            "MTTR_AD_UNAVAILABLE", "MTTR-Empfehlung noch nicht verf\u00fcgbar"
        }, {
            "LOGFILENUMMSG", "Angabe von maximal "
        }, {
            "LOGFILENUMMSG2", " Ziele f\u00fcr archivierte Redo Logs."
        }, {
            "AUTOARCHIVE_DESC", "Wenn diese Option nicht aktiviert ist, m\u00fcssen Log-Dateien manuell archiviert werden."
        }, {
            "REVERTTITLE", "Wiederherstellen-Meldung"
        }, {
            "REVERTMSG", "Alle \u00c4nderungen wurden wiederhergestellt."
        }, {
            "DATABASEERROR", "Datenbankfehler"
        }, {
            "APPLYSPFILEONLYMSG", "Wenden Sie Initialisierungsparameter\u00e4nderungen nur f\u00fcr SPFILE an. Wenn nichts markiert ist, werden \u00c4nderungen sowohl an SPFILE als auch an der laufenden Instanz vorgenommen."
        }, {
            "STATICPARAMTOKEN", "*"
        }, {
            "STATICPARAMMSG", "* \u00c4nderungen an dieser Einstellung oder diesem Parameter erfordern einen Neustart der Datenbank."
        }, {
            "LOGARCHIVEFORMAT_DESC", "Die Benennungskonvention f\u00fcr archivierte Redo Log-Dateien. %s: Log-Sequenznummer; %t: Thread-Nummer; %S und %T: linksb\u00fcndiges Auff\u00fcllen des Dateinamens mit Nullen."
        }, {
            "NOSQLCHANGE", "Es sind keine \u00c4nderungen vorhanden oder die \u00c4nderungen k\u00f6nnen nicht mit SQL-Anweisungen angewendet werden."
        }, {
            "MAXVALUEMSG", "Maximaler Wert \u00fcber alle Instanzen hinweg."
        }, {
            "VALUEDIFMSG", "Der Wert ist von Instanz zu Instanz unterschiedlich."
        }, {
            "RECOVERYAREAMSG", "Es wird unbedingt empfohlen, einen Flash Recovery-Bereich zu verwenden, um die Verwaltung des Plattenbackups zu automatisieren."
        }, {
            "RECOVERYAREAMSG_PRE_TENTWO", "Diese Datenbank verwendet einen Flash Recovery-Bereich. Der verwendbare Flash Recovery-Bereich umfasst freien und zur Freigabe verf\u00fcgbaren Speicherplatz. Die Ausf\u00fchrung von Backups in einem terti\u00e4ren Speicher ist eine M\u00f6glichkeit, Speicherplatz freizugeben."
        }, {
            "RECOVERYAREAMSG_TENTWO_PLUS", "Diese Datenbank verwendet einen Flash Recovery-Bereich. Das Diagramm zeigt den von jedem Dateityp verwendeten Bereich, der von Oracle nicht freigegeben werden kann. Die Ausf\u00fchrung von Backups in einem terti\u00e4ren Speicher ist eine M\u00f6glichkeit, Speicherplatz freizugeben. Zum nutzbaren Flash Recovery-Bereich geh\u00f6rt der freie und zur Freigabe verf\u00fcgbare Speicherplatz."
        }, {
            "RECOVERYAREASIZE_DESC", "Die Gr\u00f6\u00dfe des Flash Recovery-Bereichs muss festgelegt werden, wenn der Speicherort festgelegt wird."
        }, {
            "ARCLOGCOMPRESSION_DESC", "Bei einer \u00c4nderung wird der neue Wert w\u00e4hrend des n\u00e4chsten Log-Wechsels wirksam."
        }, {
            "ERROR_EMPTY", "Darf nicht leer sein"
        }, {
            "ERROR_REP", "Exception bei Abfrage von Repository nach SID, Datenbankname und Oracle-Standardverzeichnis abgefangen:"
        }, {
            "ERROR_DB", "Exception bei Abfrage von Datenbank nach {0} abgefangen:"
        }, {
            "ERROR_ROP", "Exception bei \u00c4nderung des Archivierungsmodus abgefangen:"
        }, {
            "ERROR_RFRSH_CON", "Exception beim Aktualisieren der Datenbankverbindung nach dem Neustarten der Datenbank abgefangen:"
        }, {
            "ERROR_RFRSH_REC_DATA", "Exception beim Aktualisieren der Recovery-Einstellungen nach dem Neustart der Datenbank abgefangen:"
        }, {
            "ENABLEFLASHBACK", "Flashback Database aktivieren"
        }, {
            "ENABLEFLASHBACK_DESC", "Flashback Database kann f\u00fcr eine schnelle Point in Time Recovery verwendet werden, da Sie die ganze Datenbank auf einen fr\u00fcheren Zeitpunkt wiederherstellt, ohne Dateien zur\u00fcckzuschreiben. Flashback ist gegebenenfalls die bevorzugte Point in Time Recovery-Methode im Recovery-Assistenten. Im Flashback Recovery-Bereich muss die Flashback Database aktiviert sein."
        }, {
            "SPECIFYRETENTIONTIME", "Geben Sie an, wie weit zur\u00fcck der Flashback der Datenbank gehen soll"
        }, {
            "RETENTIONTIME", "Flashback-Erhaltungsdauer"
        }, {
            "HOURS", "Stunden"
        }, {
            "FLASHBACKSIZE", "Aktuelle Gr\u00f6\u00dfe der Flashback Logs"
        }, {
            "FLASHBACKSCN", "Niedrigste SCN in den Flashback-Daten"
        }, {
            "FLASHBACKTIME", "Flashback-Zeit"
        }, {
            "FLASHBACKTIME_TIP", "Wie weit zur\u00fcck ist Flashback Database m\u00f6glich"
        }, {
            "TYPE", "Typ"
        }, {
            "PRIMARYTYPE", "Lokal"
        }, {
            "STANDBYTYPE", "Remote"
        }, {
            "ERROR_NOTDBA", "Der angegebene BS-Benutzer geh\u00f6rt nicht zu der DBA-Gruppe. Geben Sie die Datenbankzugangsdaten an."
        }, {
            "PROCECCING_MSG", "Der Server verarbeitet Ihre Anforderung. Bitte warten..."
        }, {
            "PROCECCING_HD", "Anforderung in Bearbeitung"
        }, {
            "MAIN_WRN_MSG", "Die folgenden Warnungen wurden ermittelt. Es wird unbedingt empfohlen, dass Sie die Warnungen zur\u00fccksetzen, bevor Sie \u00c4nderungen anwenden. M\u00f6chten Sie fortfahren?"
        }, {
            "FLASH_ARCHIVE_WRN_MSG", "Flashback kann nicht aktiviert werden, wenn sich die Datenbank im NOARCHIVELOG-Modus befindet. "
        }, {
            "FLASH_RECAREA_WRN_MSG", "Flashback kann nicht aktiviert werden, wenn der Flash Recovery-Bereich nicht festgelegt ist."
        }, {
            "FLASH_NOARCHIVE_WRN_MSG", "ARCHIVELOG-Modus kann nicht ausgeschaltet werden, wenn Flashback Logging aktiviert ist. "
        }, {
            "GRP_ARCHIVE_WRN_MSG", "ARCHIVELOG-Modus kann nicht ausgeschaltet werden, weil ein garantierter Restore Point vorhanden ist. "
        }, {
            "PFILE_WARNINGS", "Die Datenbank verwendet kein SPFILE. \u00c4nderungen an den Initialisierungsparametern sind verloren, wenn die Datenbank neu gestartet wird. "
        }, {
            "DG_WARNINGS", "Data Guard Broker muss aktiviert sein, um den Flashback-Modus zu \u00e4ndern."
        }, {
            "FLASHBACK", "Flashback"
        }, {
            "DG_FSFO_WARNING", "Fast-Start Failover ist f\u00fcr diese Datenbank aktiviert. Fast-Start Failover erfordert Flashback, um eine fr\u00fchere Prim\u00e4rdatenbank nach einem Failover neu zu instanziieren. Wenn Sie das Flashback deaktivieren, kann die Datenbank nicht neu instanziiert werden, wenn diese Datebank zum Zeitpunkt des Failovers die Prim\u00e4rdatenbank ist."
        }, {
            "DG_ARCHDEST_WARNING", "Diese Datenbank wird von Data Guard Broker verwaltet. \u00c4nderungen sollten nicht direkt an den archivierten Redo Log-Zielparametern vorgenommen werden, da diese Einstellungen automatisch von Data Guard Broker verwaltet werden."
        }, {
            "DG_ARCHLOG_WARNING", "Die Datenbank kann nicht in den NOARCHIVELOG-Modus versetzt werden, da sie gegenw\u00e4rtig einer Data Guard-Konfiguration angeh\u00f6rt."
        }, {

            "LOG_ARCH_DESTS", "Archivierungsziele"
        }, {
            "PIE_CHART_TITLE", "Verwendung des Flash Recovery-Bereichs"
        }, {
            "ARCHIVED LOG", "Archiviertes Redo Log"
        }, {
            "BACKUP PIECE", "Backup Piece"
        }, {
            "FLASHBACK LOG", "Flashback Log"
        }, {
            "IMAGE COPY", "Image-Kopie"
        }, {
            "REDO LOG", "Online Log"
        }, {
            "CONTROL FILE", "Kontrolldatei"
        }, {
            "FOREIGN ARCHIVED LOG", "Fremdes archiviertes Log"
        }, {
            "ARCHIVELOG", "Archiviertes Redo Log"
        }, {
            "BACKUPPIECE", "Backup Piece"
        }, {
            "FLASHBACKLOG", "Flashback Log"
        }, {
            "IMAGECOPY", "Image-Kopie"
        }, {
            "ONLINELOG", "Online Log"
        }, {
            "CONTROLFILE", "Kontrolldatei"
        }, {
            "USABLE", "Verwendbar"
        }, {
            "NOT_APPLICABLE", "n/a"
        }, {
            "CREDENTIAL_FOR_DIR_CHECK_HEAD", "Speicherort von Flash Recovery-Bereich \u00fcberpr\u00fcfen: Host-ID-Daten angeben"
        }, {
            "CREATE_DIR_HEADER", "Speicherort von Flash Recovery-Bereich erstellen"
        }, {
            "CREATE_DIR_DESCRIPTION", "Der angegebene Speicherort des Flash Recovery-Bereichs ist nicht vorhanden. M\u00f6chten Sie das Verzeichnis erstellen?"
        }, {
            "FILE_DEST_EXIST_WRN_MSG", "Enterprise Manager kann das Vorhandensein des angegebenen Speicherorts f\u00fcr den Flash Recovery-Bereich nicht verifizieren. M\u00f6chten Sie fortfahren?"
        }, {

            "FILE_DEST_NOT_SHARED", "Der angegebene Speicherort des Flash Recovery-Bereichs wird nicht in allen Cluster-Datenbankinstanzen gemeinsam verwendet. Geben Sie einen gemeinsam verwendeten Speicherort ein."
        }, {
            "FILE_DEST_SHARED_WRN_MSG", "Enterprise Manager kann nicht \u00fcberpr\u00fcfen, ob der angegebene Speicherort des Flash Recovery-Bereichs \u00fcber alle Cluster-Datenbankinstanzen hinweg gemeinsam verwendet wird. M\u00f6chten Sie fortfahren?"
        }, {
            "FILE_DEST_CREATION_FAILED", "Speicherort des Flash Recovery-Bereichs {0} konnte nicht erstellt werden."
        }, {
            "FILE_DEST_CREATION_SUCCESS", "Speicherort des Flash Recovery-Bereichs {0} wurde erfolgreich erstellt."
        }, {
            "FLASH_RECAREA_SIZE_INVALID", "Geben Sie eine g\u00fcltige Gr\u00f6\u00dfe f\u00fcr den Flash Recovery-Bereich ein."
        }, {
            "DG_MAX_PROTECTION_WARNING", "Wenn der Flashback Logging-Status ge\u00e4ndert wird, muss die Datenbank neu gestartet werden. Diese Datenbank ist eine logische Standby-Datenbank im maximalen Schutzmodus. Die Datenbank kann nicht in diesem Modus heruntergefahren werden. \u00c4ndern Sie zuerst den Schutzmodus der Prim\u00e4rdatenbank, bevor Sie die Datenbank neu starten."
        }, {
            "ARCHIEVELOG_DESTINATIONS_TIP", "Sie k\u00f6nnen bis zu {0} Ziele f\u00fcr archivierte Redo Logs angeben."
        }, {
            "MIN_SUPP_LOGGING", "Minimales zus\u00e4tzliches Logging aktivieren"
        }, {
            "MIN_SUPP_LOGGING_DESC", "Mit dem minimalen zus\u00e4tzlichen Logging wird die Mindestinformationsmenge protokolliert, die f\u00fcr LogMiner (und jedes Produkt, das auf der LogMiner-Technologie aufbaut) erforderlich ist, um Redo-Vorg\u00e4nge zu identifizieren, gruppieren und konsolidieren, die mit DML-\u00c4nderungen verkn\u00fcpft sind."
        }
    };

}
