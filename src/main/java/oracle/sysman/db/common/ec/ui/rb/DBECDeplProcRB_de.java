/*
 * Supplies German display texts for a cluster database deployment procedure that provisions,
 * extends and scales down a cluster; each text is found by a string key naming a procedure, phase,
 * step or manual-step instruction. As a ListResourceBundle, it is built by
 * ResourceBundle.getBundle for a German locale through the public no-argument constructor, and on
 * the first lookup getContents is called to fill the key-to-value table. The only state is the
 * static contents array, which all instances share. Calls such as getString read that table, and
 * keys absent here go to any parent bundle that getBundle has attached.
 */
package oracle.sysman.db.common.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. The superclass
 * methods handleGetObject and getKeys work on the table it builds from the returned pairs, so
 * adding a text only needs a new pair in contents.
 */
public class DBECDeplProcRB_de extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, and that needs a public
   * constructor with no arguments. The constructor does nothing because all data lives in the
   * static contents array.
   */
  public DBECDeplProcRB_de()
  {
  }

  /**
   * ListResourceBundle calls this when an instance first needs its lookup table, and reads each
   * row as a key and its value. For example, getString("PHASE_HDR_SETUP_SSH") on this bundle finds
   * the row holding that key and returns "SSH-Setup" without going to a parent bundle.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array itself, not a copy, and returns the same object on each
    // call. Once an instance has built its table from it, later changes to the array's rows do not
    // show up in that instance's lookups.
    return contents;
  }

  /**
   * Each row holds exactly two elements, the key first and its text second, and keys are
   * case-sensitive. ListResourceBundle puts the rows into its map in array order, so a key listed
   * twice, such as STEP_DESC_UPDATE_CRS, resolves to its later row. A null key or value makes
   * table loading throw NullPointerException. A key whose text is "" still counts as present, so
   * getString returns the empty string instead of throwing MissingResourceException. Non-ASCII
   * letters are written as Java octal escapes, and the \n and \r\n escapes in the manual-step
   * texts put line breaks into the returned strings.
   */
  static final Object contents[][] = 
  {
    {
      "PROCEDURE_NAME", "Oracle Grid Infrastructure/Oracle Real Application Clusters - Provisioning"
    }, {
      "PROCEDURE_NAME_WIN", "Oracle Grid Infrastructure/Oracle Real Application Clusters- Datenbank-Provisioning f\374r Windows"
    }, {
      "PROCEDURE_NAME_UNIX", "Oracle Grid Infrastructure/Oracle Real Application Clusters - Datenbank-Provisioning f\374r UNIX"
    }, {
      "PROCEDURE_TYPE", "Oracle Real Application Clusters- Datenbank - Provisioning"
    }, {
      "PROCEDURE_DESC", "Diese Prozedur unterst\374tzt Sie bei der Installation und Konfiguration einer Cluster-Datenbank (einer Oracle Real Application Clusters-(RAC-)Datenbank) auf verschiedenen Hosts, wie im Oracle Database Oracle Grid Infrastructure und Oracle Real Application Clusters Installation Guide beschrieben."
    }, {
      "PHASE_HDR_SETUP_SSH", "SSH-Setup"
    }, {
      "PHASE_DESC_SETUP_SSH", ""
    }, {
      "DIR_HDR_SETUP_SSH", "SSH-Setup"
    }, {
      "DIR_DESC_SETUP_SSH", "SSH w\374rde ausgehend vom ersten Knoten auf den restlichen Knoten des Clusters eingerichtet."
    }, {
      "PHASE_HDR_PREREQ", "Voraussetzungspr\374fung und Anpassungen"
    }, {
      "PHASE_DESC_PREREQ", "Die Voraussetzungen und Anpassungen werden auf jedem der Knoten ausgef\374hrt."
    }, {
      "PHASE_HDR_PREPARE_STAGE", "Staging Area vorbereiten"
    }, {
      "PHASE_DESC_PREPARE_STAGE", ""
    }, {
      "PHASE_HDR_CVU", "Cluster Verification-Utility"
    }, {
      "PHASE_DESC_CVU_READY", "Cluster-Bereitschaft auf Hosts pr\374fen"
    }, {
      "PHASE_HDR_DEPLOY_CRS", "Oracle Grid Infrastructure bereitstellen"
    }, {
      "PHASE_DESC_DEPLOY_CRS", "Die Softwareteile von Oracle Grid Infrastructure werden auf allen Knoten bereitgestellt."
    }, {
      "PHASE_HDR_ROOT", "Root-Skripts ausf\374hren"
    }, {
      "PHASE_DESC_ROOT", ""
    }, {
      "PHASE_HDR_CRS_CONF", "Cluster-Konfiguration"
    }, {
      "PHASE_DESC_CRS_CONF", "In dieser Phase werden die Grid Infrastructure-Konfigurationstools ausgef\374hrt."
    }, {
      "PHASE_HDR_HOME_REG", "Registrierung des Standardverzeichnisses"
    }, {
      "PHASE_DESC_HOME_REG", "Grid Infrastructure-Standardverzeichnis mit Central Agent registrieren."
    }, {
      "PHASE_HDR_CVU_POST", "Cluster Verification Utility Grid Infrastructure-Installationsabschluss"
    }, {
      "PHASE_DESC_CVU_POST", "Grid Infrastructure-Installationen auf den Hosts pr\374fen."
    }, {
      "PHASE_HDR_CLEAN_CRS", "Grid Infrastructure - Staging Area bereinigen"
    }, {
      "PHASE_DESC_CLEAN_CRS", ""
    }, {
      "PHASE_HDR_PREPARE_DB_STAGE", "Datenbank-Staging Area vorbereiten"
    }, {
      "PHASE_DESC_PREPARE_DB_STAGE", "In dieser Phase wird die Datenbank-Staging Area auf allen Knoten vorbereitet."
    }, {
      "PHASE_HDR_DEPLOY_DB", "Oracle-Datenbank bereitstellen"
    }, {
      "PHASE_DESC_DEPLOY_DB", "In dieser Phase wird die Datenbank-Staging Area auf allen Knoten vorbereitet."
    }, {
      "PHASE_HDR_CVU_PREDB", "Cluster Verification-Utility"
    }, {
      "PHASE_HDR_DB_CONF", "Datenbankkonfiguration"
    }, {
      "PHASE_DESC_DB_CONF", "Die Datenbankkonfigurationstools werden in dieser Phase auf dem ersten Knoten ausgef\374hrt."
    }, {
      "PHASE_HDR_DB_VERIFY", "Oracle Real Application Clusters-Datenbankpr\374fung"
    }, {
      "PHASE_DESC_DB_VERIFY", "Die Cluster-Datenbankinstallation auf allen Hosts pr\374fen."
    }, {
      "PHASE_HDR_CLEAN_DB", "Datenbank-Staging Area bereinigen"
    }, {
      "PHASE_DESC_CLEAN_DB", ""
    }, {
      "DIR_HDR_PREREQ", "Schritt \"Voraussetzungspr\374fung und Anpassungen\""
    }, {
      "DIR_DESC_PREREQ", "Dieser Schritt richtet die Staging Area f\374r die Voraussetzungspr\374fung und die Anpassungsvorg\344nge auf allen Knoten ein. Danach werden die Voraussetzungspr\374fung und die Anpassungen ausgef\374hrt."
    }, {
      "DIR_HDR_SETUP_STAGE", "Staging Area einrichten"
    }, {
      "DIR_DESC_SETUP_STAGE", "Dieser Schritt richtet die Staging Area ein und kopiert die Skripte f\374r die Voraussetzungspr\374fung und die Anpassungen."
    }, {
      "DIR_HDR_PRE_CVU", "Pre-Installations-CVU-Pr\374fung"
    }, {
      "DIR_DESC_PRE_CVU", "F\374hrt das Cluster Verification-Utility aus, um zu pr\374fen, ob das Cluster vorbereitet ist."
    }, {
      "DIR_HDR_INSTALL_CRS", "Oracle Grid Infrastructure installieren"
    }, {
      "DIR_DESC_INSTALL_CRS", "Dieser Schritt stellt Teile der Oracle Grid Infrastructure-Software bereit."
    }, {
      "DIR_HDR_ROOT", "Root-Skripts"
    }, {
      "DIR_DESC_ROOT", "Dieser Schritt f\374hrt oraInstroot.sh und root.sh aus."
    }, {
      "DIR_HDR_CRS_CONFIG", "Cluster-Konfigurations-Tools ausf\374hren"
    }, {
      "DIR_DESC_CRS_CONFIG", "Dieser Schritt f\374hrt die Grid Infrastructure-Konfigurationstools auf dem ersten Knoten aus."
    }, {
      "DIR_HDR_REG_CRS", "Grid Infrastructure-Standardverzeichnis registrieren"
    }, {
      "DIR_DESC_REG_CRS", "Dieser Schritt registriert das Grid Infrastructure-Ziel und stellt sicher, dass das Grid Infrastructure-Standardverzeichnis f\374r ECM Collections erkannt wird."
    }, {
      "DIR_HDR_POST_CVU", "Installationsabschluss-CVU-Pr\374fung"
    }, {
      "DIR_DESC_POST_CVU", "Dieser Schritt f\374hrt das Cluster Verification Utility aus, um eine Grid Infrastructure-Installation zu pr\374fen."
    }, {
      "DIR_HDR_CLEANUP_CRS", "Grid Infrastructure Staging Area bereinigen"
    }, {
      "DIR_DESC_CLEANUP_CRS", "Dieser Schritt f\374hrt ein Skript aus, das die tempor\344re Grid Infrastructure Staging Area bereinigt, die f\374r die Installation von Grid Infrastructure eingerichtet wurde."
    }, {
      "DIR_HDR_SETUP_DB_STAGE", "Datenbank-Staging Area einrichten"
    }, {
      "DIR_DESC_SETUP_DB_STAGE", "Dieser Schritt richtet die Staging Area f\374r die Datenbankinstallation ein."
    }, {
      "DIR_HDR_INSTALL_DB", "Oracle-Datenbank installieren"
    }, {
      "DIR_DESC_INSTALL_DB", "Dieser Schritt stellt Teile der Oracle-Datenbanksoftware bereit."
    }, {
      "DIR_HDR_REG_DB", "Oracle Real Application Clusters-Datenbankstandardverzeichnis registrieren"
    }, {
      "DIR_DESC_REG_DB", "Dieser Schritt registriert das Oracle Real Application Clusters-Datenbankziel und stellt sicher, dass das Oracle Real Application Clusters-Datenbankstandardverzeichnis in ECM Collections erkannt wird."
    }, {
      "DIR_HDR_PREDB_CVU", "Pre-DB-Installations-CVU-Pr\374fung"
    }, {
      "DIR_HDR_DB_CONFIG", "Datenbankkonfigurations-Tools ausf\374hren"
    }, {
      "DIR_DESC_DB_CONFIG", "Dieser Schritt f\374hrt die Datenbankkonfigurationstools auf dem ersten Knoten aus."
    }, {
      "DIR_HDR_DB_VERIFY", "\334berpr\374fung der Oracle Real Application Clusters-Datenbank"
    }, {
      "DIR_DESC_DB_VERIFY", "Dieser Schritt f\374hrt das Utility zur Datenbankpr\374fung auf jedem Knoten aus."
    }, {
      "DIR_HDR_CLEANUP_DB", "Datenbank-Staging Area bereinigen"
    }, {
      "DIR_DESC_CLEANUP_DB", "Dieser Schritt f\374hrt ein Skript aus, das die tempor\344re Datenbank-Staging Area bereinigt, die f\374r die Datenbankinstallation eingerichtet wurde."
    }, {
      "PHASE_HDR_FORMAT_OCFS", "OCFS-Partitionen formatieren"
    }, {
      "PHASE_HDR_MOUNT_PREREQ_FIXUP", "Voraussetzungspr\374fung und Anpassungen mounten"
    }, {
      "PHASE_HDR_VERIFY_SHARED_LOC", "Gemeinsame Speicherorte pr\374fen"
    }, {
      "PHASE_DESC_FORMAT_OCFS", "Utility zur Formatierung der OCFS-Partition."
    }, {
      "PHASE_DESC_MOUNT_PREREQ_FIXUP", "In dieser Phase werden die Mount-Vorg\344nge f\374r die Voraussetzungspr\374fung und die Anpassungen auf jedem der Knoten ausgef\374hrt."
    }, {
      "PHASE_DESC_VERIFY_SHARED_LOC", "Utility zur Pr\374fung von Shared Devices"
    }, {
      "DIR_HDR_FORMAT_OCFS", "OCFS-Partitionen formatieren."
    }, {
      "DIR_HDR_MOUNT_PREREQ_FIXUP", "Mounten von Voraussetzungspr\374fung und Anpassungen"
    }, {
      "DIR_HDR_VERIFY_SHARED_LOC", "CVU-Ausf\374hrung zur Pr\374fung von gemeinsamen Speicherorten"
    }, {
      "DIR_DESC_FORMAT_OCFS", "Dieser Schritt formatiert OCFS-Partitionen falls erforderlich."
    }, {
      "DIR_DESC_MOUNT_PREREQ_FIXUP", "Dieser Schritt richtet die Staging Area f\374r die Ausf\374hrung der Pr\374fungen auf Mount-Voraussetzungen und Anpassungen auf allen Knoten ein. Danach werden die Voraussetzungspr\374fungen und Anpassungen ausgef\374hrt. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_DESC_VERIFY_SHARED_LOC", "Dieser Schritt f\374hrt das Cluster Verification-Utility aus, um zu pr\374fen, ob von allen Zielknoten auf die gemeinsamen Speicherote zugegriffen werden kann."
    }, {
      "CRS_HOME_TGTS_DESC", "Liste der Ziele, f\374r die das CRS-Oracle-Standardverzeichnis eingerichtet sein muss."
    }, {
      "CRS_HOME_ONE_TGT_DESC", "Ein Knoten, auf dem das CRS-Oracle-Standardverzeichnis eingerichtet sein muss."
    }, {
      "ASM_HOME_TGTS_DESC", "Liste der Ziele, f\374r die das ASM-Oracle-Standardverzeichnis eingerichtet sein muss."
    }, {
      "RAC_HOME_TGTS_DESC", "Liste der Ziele, die ein Oracle Home-Setup von Oracle Real Application Clusters ben\366tigen."
    }, {
      "CLUSTER_TGTS_DESC", "Liste der Knoten, die Bestandteil des gew\344hlten Clusters sind."
    }, {
      "ALL_TGTS_DESC", "Liste der Knoten mit gew\344hlten Datenbanken zur Erweiterung und der gew\344hlten Zielknoten zur Erweiterung."
    }, {
      "REF_TGT_DESC", "Gew\344hltes Referenzziel mit Datenbank, das zur Erweiterung verwendet wird."
    }, {
      "PROCEDURE_NAME_DBEC", "Cluster-Datenbank mit einem Klick erweitern"
    }, {
      "PROCEDURE_DESC_DBEC", "Diese Prozedur erweitert eine vorhandene Cluster-Datenbank auf eine Gruppe von neuen Knoten. Grid Infrastructure und Oracle-Datenbank werden mit der Prozedur erweitert und konfiguriert."
    }, {
      "DIR_STAGE_PREREQ_NAME", "Vorausgesetzte Komponente bereitstellen"
    }, {
      "DIR_STAGE_PREREQ_DESC", "Schritt zur Bereitstellung der erforderlichen Komponente allen Zielknoten."
    }, {
      "DIR_AGENT_ZIP_COPY_NAME", "Vorbereitung des Agent-Archivs"
    }, {
      "DIR_AGENT_ZIP_COPY_DESC", "Schritt zur Vorbereitung eines Archivs des Agents auf dem Referenzzielrechner."
    }, {
      "DIR_CLONE_AGENT_TO_NODES_NAME", "Kopieren und Bereitstellen des Agent-Archivs gefolgt von Cloning"
    }, {
      "DIR_CLONE_AGENT_TO_NODES_DESC", "Propagiert den Agent auf die Knoten, die nicht von Enterprise Manager verwaltet werden. Dies umfasst das Kopieren des Archivs gefolgt von Bereitstellung, Cloning und erforderlicher Konfiguration."
    }, {
      "DIR_CLUSTER_INTROSPECTION_NAME", "Gew\344hlte Cluster-Introspektion"
    }, {
      "DIR_CLUSTER_INTROSPECTION_DESC", "Schritt, um die Speicherorte von Shared Storage und Datenbankdateien der gew\344hlten Cluster-Datenbank abzurufen."
    }, {
      "DIR_PREREQ_EXECUTION_NAME", "Ausf\374hrung der Voraussetzungspr\374fung und Anpassungen"
    }, {
      "DIR_PREREQ_EXECUTION_DESC", "Schritt zur Ausf\374hrung der Voraussetzungspr\374fung auf den Knoten f\374r die Erweiterung. Anpassungen werden f\374r nicht erf\374llte Voraussetzungen vorgenommen."
    }, {
      "DIR_PREPARE_CRS_CLONE_ZIP_NAME", "Grid Infrastructure - Quellarchiv vorbereiten"
    }, {
      "DIR_PREPARE_CRS_CLONE_ZIP_DESC", "Schritt zur Vorbereitung einer Archivdatei des Oracle Home von Grid Infrastructure der vorhandenen Cluster-Datenbank. Dies erfolgt aus dem gew\344hlten Referenzziel."
    }, {
      "COPY_COPY_CRS_CLONE_ZIP_NAME", "Quell-Grid Infrastructure-Archiv kopieren"
    }, {
      "COPY_COPY_CRS_CLONE_ZIP_DESC", "Dieser Schritt kopiert die Grid Infrastructure-Quelle aus dem Referenzhost auf alle Knoten, die eine Grid Infrastructure-Installation erfordern."
    }, {
      "DIR_STAGE_CRS_CLONE_ZIP_NAME", "Grid Infrastructure-Archiv zwischenspeichern"
    }, {
      "DIR_STAGE_CRS_CLONE_ZIP_DESC", "Dieser Schritt speichert die Grid Infrastructure-Archivdatei auf Knoten zwischen, die die Grid Infrastructure-Installation erfordern."
    }, {
      "DIR_CRS_CLONE_NAME", "Grid Infrastructure-Standardverzeichnis - Cloning"
    }, {
      "DIR_CRS_CLONE_DESC", "Dieser Schritt clont das Oracle Home von Grid Infrastructure auf den neuen Knoten. Damit wird das Home f\374r einen speziellen Rechner konfiguriert."
    }, {
      "DIR_CRS_ADD_NODE_NAME", "Grid Infrastructure - Knoten hinzuf\374gen"
    }, {
      "DIR_CRS_ADD_NODE_DESC", "F\374gt vorhandenem Grid Infrastructure neue Knoten hinzu."
    }, {
      "DIR_RAC_ADD_NODE_NAME", "Oracle Real Application Clusters - Knoten hinzuf\374gen"
    }, {
      "DIR_RAC_ADD_NODE_DESC", "Dieser Schritt f\374gt den vorhandenen Oracle Real Application Clusters-Datenbanken neue Knoten hinzu. Bei einem GPnP-Cluster m\374ssen alle Oracle Real Application Clusters-Ziele den neuen Knoten in einer Schleife hinzugef\374gt werden."
    }, {
      "DIR_CRS_UPDATE_NODELIST_NAME", "Grid Infrastructure- Update der Knotenliste"
    }, {
      "DIR_CRS_UPDATE_NODELIST_DESC", "Dieser Schritt aktualisiert die vorhandenen Knoten des Clusters mit den Knotenlisteninformationen der neuen Knoten."
    }, {
      "DIR_CRS_ROOT_ADD_NODE_NAME", "Grid Infrastructure Root - Knoten hinzuf\374gen"
    }, {
      "DIR_CRS_ROOT_ADD_NODE_DESC", "Dieser Schritt f\374hrt die Root-Skripte aus, die der Grid Infrastructure neue Knoten hinzuf\374gen."
    }, {
      "DIR_CRS_ROOT_SCRIPTS_NAME", "Grid Infrastructure - Root-Skripte ausf\374hren"
    }, {
      "DIR_CRS_ROOT_SCRIPTS_DESC", "Dieser Schritt wird mit den neuen Knoten ausgef\374hrt, um die Grid Infrastructure Daemons auf den neuen Knoten hochzufahren (***Root-Berechtigungen erforderlich***)"
    }, {
      "DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC", "F\374hren Sie diesen Schritt auf den neuen Knoten aus, um die Grid Infrastructure Daemons auf den neuen Knoten hochzufahren (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_CRS_RACGONS_CONFIG_NAME", "Grid Infrastructure-Konfiguration"
    }, {
      "DIR_CRS_RACGONS_CONFIG_DESC", "Dieser Schritt f\374hrt die Grid Infrastructure-Konfigurations-Utilitys aus."
    }, {
      "DIR_HDR_REG_CRS_NAME", "Grid Infrastructure-Standardverzeichnisregistrierung"
    }, {
      "DIR_DESC_REG_CRS_DESC", "Die auf den ausgew\344hlten Zielen installierten Grid Infrastructure-Standardverzeichnisse sind mit dem Agent-Bestand registriert, der den Knoten verwaltet."
    }, {
      "DIR_PREPARE_ASM_CLONE_ZIP_NAME", "Vorbereitung des Quell-ASM-Archivs"
    }, {
      "DIR_PREPARE_ASM_CLONE_ZIP_DESC", "Schritt zur Vorbereitung einer Archivdatei des ASM-Oracle-Standardverzeichnisses von dem gew\344hlten Referenzhost der vorhandenen Cluster-Datenbank."
    }, {
      "COPY_COPY_ASM_CLONE_ZIP_NAME", "ASM-Archiv kopieren"
    }, {
      "COPY_COPY_ASM_CLONE_ZIP_DESC", "Schritt f\374r das Kopieren der ASM-Quelle von dem Referenzhost auf alle Knoten, die die ASM-Installation erfordern."
    }, {
      "DIR_STAGE_ASM_CLONE_ZIP_NAME", "ASM-Archiv bereitstellen"
    }, {
      "DIR_STAGE_ASM_CLONE_ZIP_DESC", "Dieser Schritt stellt die ASM-Zip-Datei auf den Knoten bereit, die die Grid Infrastructure-Installation erfordern."
    }, {
      "DIR_ASM_CLONE_NAME", "Cloning des ASM-Standardverzeichnisses"
    }, {
      "DIR_ASM_CLONE_DESC", "Schritt f\374r das Clonen des ASM-Oracle-Standardverzeichnisses auf den neuen Knoten. Dadurch wird das Standardverzeichnis auf dem entsprechenden Rechner konfiguriert. "
    }, {
      "DIR_ASM_UPDATE_NODELIST_NAME", "Update der Knotenliste des ASM-Standardverzeichnisses"
    }, {
      "DIR_ASM_UPDATE_NODELIST_DESC", "Dieser Schritt aktualisiert die vorhandenen Knoten mit den Knotenlisteninformationen der neuen Knoten."
    }, {
      "DIR_ASM_ROOT_SCRIPTS_NAME", "Ausf\374hrung der ASM-Root-Skripts"
    }, {
      "DIR_ASM_ROOT_SCRIPTS_DESC", "Dieser Schritt f\374hrt die Root-Skripts aus dem ASM-Standardverzeichnis aus."
    }, {
      "DIR_PREPARE_RAC_CLONE_ZIP_NAME", "Oracle Real Application Clusters - Quellarchiv vorbereiten"
    }, {
      "DIR_PREPARE_RAC_CLONE_ZIP_DESC", "Schritt f\374r das Vorbereiten einer Zip-Datei des Oracle Home der Oracle Real Application Clusters-Datenbank von dem gew\344hlten Referenzhost der vorhandenen Cluster-Datenbank."
    }, {
      "COPY_COPY_RAC_CLONE_ZIP_NAME", "Oracle Real Application Clusters-Datenbankarchiv kopieren"
    }, {
      "COPY_COPY_RAC_CLONE_ZIP_DESC", "Schritt f\374r das Kopieren der Oracle Real Application Clusters-Datenbankquelle von dem Referenzhost auf alle Knoten, die die ASM-Installation erfordern."
    }, {
      "DIR_STAGE_RAC_CLONE_ZIP_NAME", "Oracle Real Application Clusters-Datenbankarchiv bereitstellen"
    }, {
      "DIR_STAGE_RAC_CLONE_ZIP_DESC", "Schritt f\374r das Bereitstellen der Zip-Datei der Oracle Real Application Clusters-Datenbank auf Knoten, die die Grid Infrastructure-Installation erfordern."
    }, {
      "DIR_RAC_CLONE_NAME", "Oracle Real Application Clusters-Datenbankstandardverzeichnis - Knoten hinzuf\374gen"
    }, {
      "DIR_RAC_CLONE_DESC", "F\374gt Knoten des Oracle Homes der Oracle Real Application Clusters-Datenbank auf den neuen Knoten hinzu. Dadurch wird das Home auf dem entsprechenden Rechner konfiguriert."
    }, {
      "DIR_RAC_UPDATE_NODELIST_NAME", "Update der Knotenliste des Oracle-Standardverzeichnisses"
    }, {
      "DIR_RAC_UPDATE_NODELIST_DESC", "Dieser Schritt aktualisiert die vorhandenen Knoten mit den Knotenlisteninformationen der neuen Knoten."
    }, {
      "DIR_RAC_ROOT_SCRIPTS_NAME", "Root-Skripte der Oracle Real Application Clusters-Datenbank ausf\374hren"
    }, {
      "DIR_RAC_ROOT_SCRIPTS_DESC", "F\374hrt Root-Skripte aus dem Oracle Real Application Clusters-Datenbankstandardverzeichnis aus. (*** Root-Berechtigungen erforderlich ***)"
    }, {
      "DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC", "F\374hren Sie Root-Skripte aus dem Oracle Real Application Clusters-Datenbankstandardverzeichnis aus. (*** Erfordert Root-Berechtigungen ***)"
    }, {
      "DIR_HDR_REG_DB_NAME", "Oracle Real Application Clusters-Datenbank - Registrierung von Oracle Home"
    }, {
      "DIR_HDR_REG_DB_DESC", "Die auf den gew\344hlten Zielen installierten Oracle Homes der Oracle Real Application Clusters-Datenbank werden mit dem Agent-Bestand registriert, der den Knoten verwaltet."
    }, {
      "JOB_RAC_ADD_INSTANCE_NAME", "Oracle Real Application Clusters-Datenbankinstanz hinzuf\374gen"
    }, {
      "JOB_RAC_ADD_INSTANCE_DESC", "Schritt zum Hinzuf\374gen der Datenbankinstanzen von Oracle Real Application Clusters auf den neuen Knoten. Dieser Schritt kann nur in einem Nicht-GPnP-Cluster ausgef\374hrt werden, in dem nur ein Oracle Real Application Clusters-Datenbankziel erweitert werden soll. Bei einem GPnP-Cluster wird dieser Schritt deaktiviert."
    }, {
      "COMPUTE_AGENT_PUSH_NAME", "Agents auf neue Knoten \374bertragen"
    }, {
      "COMPUTE_AGENT_PUSH_DESC", "Schritt, mit dem \334berwachungs-Agents auf Knoten \374bertragen werden, die nicht von Oracle Enterprise Manager verwaltet werden."
    }, {
      "COMPUTE_LOAD_CLUSTER_DATA_NAME", "Laufzeit-Cluster-Daten laden"
    }, {
      "COMPUTE_LOAD_CLUSTER_DATA_DESC", "Schritt, mit dem das Ergebnis der Cluster-Introspektion analysiert wird und die Ergebnisse in die Laufzeitdaten geladen werden."
    }, {
      "DIR_PREREQ_ONLY_EXECUTION_NAME", "Schritt \"Nur Voraussetzungspr\374fung\""
    }, {
      "DIR_PREREQ_ONLY_EXECUTION_DESC", "Schritt, mit dem nur die Voraussetzungspr\374fung ausgef\374hrt wird. Dieser Schritt nimmt keine der automatisierten Anpassungen vor. Dieser Schritt f\374hrt au\337erdem das Cluster Verification-Utility (CVU) aus. Dieser Schritt kann aktiviert werden, wenn nur die Voraussetzungspr\374fung als Bestandteil der Phase ausgef\374hrt werden muss. "
    }, {
      "DIR_DISCOVERY_NAME", "Schritt \"Ziel-Discovery\""
    }, {
      "DIR_DISCOVERY_DESC", "Dieser Schritt f\374hrt ein Ziel-Discovery aus, und registriert alle neuen Ziele mit Enterprise Manager."
    }, {
      "DIR_ASM_DISK_SETUP_NAME", "ASM-Blockger\344te einrichten"
    }, {
      "DIR_ASM_DISK_SETUP_DESC", "Dieser Schritt konfiguriert Blockger\344te und stellt die entsprechende Zugeh\366rigkeit der Ger\344te sicher."
    }, {
      "DIR_SETUP_CRS_HOME_NAME", "Oracle Home von Grid Infrastructure einrichten"
    }, {
      "DIR_SETUP_CRS_HOME_DESC", "Dieser Schritt richtet das Oracle Home von Grid Infrastructure f\374r die restlichen Schritte ein."
    }, {
      "DIR_SETUP_ASM_HOME_NAME", "ASM-Oracle-Standardverzeichnis einrichten"
    }, {
      "DIR_SETUP_ASM_HOME_DESC", "Dieser Schritt richtet das ASM-Oracle-Standardverzeichnis f\374r die restlichen Schritte ein."
    }, {
      "DIR_SETUP_RAC_HOME_NAME", "Oracle Home der Oracle Real Application Clusters-Datenbank einrichten"
    }, {
      "DIR_SETUP_RAC_HOME_DESC", "Dieser Schritt richtet das Oracle Home-Verzeichnis der Real Application Clusters-Datenbank f\374r die restlichen Schritte ein."
    }, {
      "PHASE_STAGE_PREREQ_NAME", "Voraussetzungspr\374fung bereitstellen"
    }, {
      "PHASE_STAGE_PREREQ_DESC", "In dieser Phase wird die Komponente \"Voraussetzungspr\374fung und Anpassungen\" bereitgestellt."
    }, {
      "PHASE_AGENT_ZIP_COPY_NAME", "Agents auf Knoten \374bertragen."
    }, {
      "PHASE_AGENT_ZIP_COPY_DESC", "In dieser Phase werden \334berwachungs-Agents auf Knoten \374bertragen, die nicht von Enterprise Manager verwaltet werden."
    }, {
      "PHASE_CLUSTER_INTROSPECTION_NAME", "Cluster-Introspektionsphase."
    }, {
      "PHASE_CLUSTER_INTROSPECTION_DESC", "In dieser Phase wird das Cluster-Introspektions-Utility auf dem Referenziel ausgef\374hrt."
    }, {
      "PHASE_CRS_ZIP_NAME", "Grid Infrastructure - Archiv erstellen"
    }, {
      "PHASE_CRS_ZIP_DESC", "Dieser Schritt archiviert die Grid Infrastructure-Quelle aus dem Referenzziel."
    }, {
      "PHASE_STAGE_CRS_CLONE_ZIP_NAME", "Das Grid Infrastructure-Archiv auf neue Knoten kopieren und zwischenspeichern"
    }, {
      "PHASE_STAGE_CRS_CLONE_ZIP_DESC", "Das Grid Infrastructure-Archiv wird in alle neuen Knoten kopiert und im Oracle Home von Grid Infrastructure bereitgestellt."
    }, {
      "PHASE_CRS_CLONE_NAME", "Grid Infrastructure - Cloning"
    }, {
      "PHASE_CRS_CLONE_DESC", "In dieser Phase wird der Cloning-Schritt ausgef\374hrt, der in den kopierten Standardverzeichnissen der neuen Knoten erforderlich ist."
    }, {
      "PHASE_CRS_ADD_NODE_NAME", "Grid Infrastructure - Knoten hinzuf\374gen"
    }, {
      "PHASE_CRS_ADD_NODE_DESC", "Phase, in der Grid Infrastructure-Ziele den neuen Knoten hinzugef\374gt werden."
    }, {
      "PHASE_RAC_ADD_NODE_NAME", "Oracle Real Application Cluster-Datenbank Knoten hinzuf\374gen"
    }, {
      "PHASE_RAC_ADD_NODE_DESC", "Phase, in der die Oracle Real Application Cluster-Datenbankziele auf den neuen Knoten hinzugef\374gt werden."
    }, {
      "PHASE_CRS_UPDATE_NODELIST_NAME", "Grid Infrastructure- Update der Knotenliste"
    }, {
      "PHASE_CRS_UPDATE_NODELIST_DESC", "In dieser Phase werden die Knotenlisteninformationen in den vorhandenen Grid Infrastructure-Standardverzeichnissen aktualisiert."
    }, {
      "PHASE_CRS_ROOT_SCRIPTS_NAME", "Grid Infrastructure-Root-Skripte"
    }, {
      "PHASE_CRS_ROOT_SCRIPTS_DESC", "Root-Skripte von Grid Infrastructure werden ausgef\374hrt."
    }, {
      "PHASE_CRS_RACGONS_CONFIG_NAME", "Grid Infrastructure-Konfiguration"
    }, {
      "PHASE_CRS_RACGONS_CONFIG_DESC", "In dieser Phase werden die Grid Infrastructure-Konfigurationstools ausgef\374hrt und die neuen Knoten in dem Cluster konfiguriert."
    }, {
      "PHASE_ASM_ZIP_NAME", "Erstellen des ASM-Archivs"
    }, {
      "PHASE_ASM_ZIP_DESC", "Die ASM-Quelle auf dem Referenzziel wird im Rahmen dieses Schritts archiviert."
    }, {
      "PHASE_STAGE_ASM_CLONE_ZIP_NAME", "ASM-Archiv kopieren und bereitstellen"
    }, {
      "PHASE_STAGE_ASM_CLONE_ZIP_DESC", "In dieser Phase wird das ASM-Archiv in die Knoten kopiert, die eine ASM-installation erfordern. Danach wird es in dem ASM-Oracle-Standardverzeichnis bereitgestellt."
    }, {
      "PHASE_ASM_CLONE_NAME", "ASM-Cloning"
    }, {
      "PHASE_ASM_CLONE_DESC", "In dieser Phase wird der Cloning-Schritt ausgef\374hrt, der in den kopierten Standardverzeichnissen in den neuen Knoten erforderlich ist."
    }, {
      "PHASE_ASM_UPDATE_NODELIST_NAME", "Update der ASM-Knotenliste"
    }, {
      "PHASE_ASM_UPDATE_NODELIST_DESC", "In dieser Phase werden die Knotenlisteninformationen in den vorhandenen ASM-Standardverzeichnissen aktualisiert."
    }, {
      "PHASE_ASM_ROOT_SCRIPTS_NAME", "ASM-Root-Skripts"
    }, {
      "PHASE_ASM_ROOT_SCRIPTS_DESC", "ASM-Root-Skripts werden ausgef\374hrt."
    }, {
      "PHASE_RAC_ZIP_NAME", "Erstellen des Oracle Real Application Cluster-Datenbankarchivs"
    }, {
      "PHASE_RAC_ZIP_DESC", "Die Oracle Real Application Cluster-Datenbankquelle aus dem Referenzziel wird im Rahmen dieses Schrittes archiviert."
    }, {
      "PHASE_STAGE_RAC_CLONE_ZIP_NAME", "Oracle Real Application Cluster-Datenbankarchiv zwischenspeichern"
    }, {
      "PHASE_STAGE_RAC_CLONE_ZIP_DESC", "In dieser Phase wird das Oracle Real Application Cluster-Datenbankarchiv in die Knoten kopiert, die eine Oracle Real Application Cluster-Datenbankinstallation erfordern. Au\337erdem wird es im Oracle-Standardverzeichnis der Real Application Cluster-Datenbank zwischengespeichert."
    }, {
      "PHASE_RAC_CLONE_NAME", "Oracle Real Application Cluster-Datenbank Knoten hinzuf\374gen"
    }, {
      "PHASE_RAC_CLONE_DESC", "In dieser Phase wird der Schritt \"Knoten hinzuf\374gen\" des Oracle Home der Oracle Real Application Cluster-Datenbank auf den neuen Knoten ausgef\374hrt."
    }, {
      "PHASE_RAC_UPDATE_NODELIST_NAME", "Oracle Real Application Clusters-Datenbank - Update der Knotenliste"
    }, {
      "PHASE_RAC_UPDATE_NODELIST_DESC", "In dieser Phase werden die Knotenlisteninformationen in den vorhandenen Oracle Real Application Cluster-Datenbankstandardverzeichnissen aktualisiert."
    }, {
      "PHASE_RAC_ROOT_SCRIPTS_NAME", "Root-Skripte der Oracle Real Application Cluster-Datenbank"
    }, {
      "PHASE_RAC_ROOT_SCRIPTS_DESC", "Die Root-Skripte der Oracle Real Application Cluster-Datenbank werden ausgef\374hrt."
    }, {
      "PHASE_RAC_ADD_INSTANCE_NAME", "Oracle Real Application Cluster-Datenbankinstanz hinzuf\374gen"
    }, {
      "PHASE_RAC_ADD_INSTANCE_DESC", "In dieser Phase werden die Oracle Real Application Cluster-Datenbankinstanzen auf den neuen Knoten hinzugef\374gt."
    }, {
      "PHASE_DISCOVERY_NAME", "Phase \"Ziel-Discovery\""
    }, {
      "PHASE_DISCOVERY_DESC", "Phase zur Erkennung der neuen Ziele, die auf den neuen Knoten hochgefahren wurden."
    }, {
      "COMPUTE_INIT_DP_NAME", "Deployment-Prozedur initialisieren"
    }, {
      "COMPUTE_INIT_DP_DESC", "Initialisiert die Ausf\374hrung der aktuellen Deployment-Prozedur. Abgeleitete Variablen werden mit Berechnungen festgelegt. Deaktivieren oder l\366schen Sie diesen Schritt nicht."
    }, {
      "DIR_SETUP_SSH_NAME", "SSH f\374r Grid Infrastructure-Benutzer einrichten"
    }, {
      "DIR_SETUP_SSH_DESC", "SSH wird von jedem Knoten auf allen Knoten des Ergebnis-Clusters f\374r den Benutzer der Grid Infrastructure-Installation eingerichtet."
    }, {
      "DIR_SETUP_RAC_SSH_NAME", "SSH f\374r Oracle Real Application Cluster-Datenbankbenutzer einrichten"
    }, {
      "DIR_SETUP_RAC_SSH_DESC", "SSH wird von jedem Knoten auf allen Knoten des Ergebnis-Clusters f\374r den Benutzer der Oracle Real Application Cluster-Datenbankinstallation eingerichtet."
    }, {
      "DIR_RAC_ADD_INSTANCE_NAME", "Oracle Real Application Cluster-Datenbankinstanz hinzuf\374gen"
    }, {
      "DIR_RAC_ADD_INSTANCE_DESC", "Oracle Real Application Clusters-(RAC-)Datenbankinstanzen werden auf den neuen Knoten erstellt."
    }, {
      "DIR_HDR_EXE_PREREQ_CHECKS", "Voraussetzungspr\374fung ausf\374hren"
    }, {
      "DIR_DESC_EC_EXE_PREREQ_CHECKS", "F\374hrt die Voraussetzungspr\374fung f\374r die Knoten zur Erweiterung aus. Dieser Schritt wird auf Unix-Plattformen ausgef\374hrt. Dieser Schritt verl\344uft m\366glicherweise nicht erfolgreich, wenn eine oder mehrere der Voraussetzungen nicht erf\374llt sind. Wenn die Ausf\374hrung dieses Schritts nicht erfolgreich ist, bedeutet dies nicht, dass die Deployment-Prozedur ebenfalls nicht erfolgreich ist."
    }, {
      "DIR_DESC_RAC_EXE_PREREQ_CHECKS", "F\374hrt die Voraussetzungspr\374fung auf den Knoten f\374r das Provisioning des Clusters aus. Dieser Schritt wird auf Unix-Plattformen ausgef\374hrt. Dieser Schritt verl\344uft m\366glicherweise nicht erfolgreich, wenn eine oder mehrere der Voraussetzungen nicht erf\374llt sind. Wenn die Ausf\374hrung dieses Schrittes nicht erfolgreich ist, bedeutet dies nicht, dass die Deployment-Prozedur ebenfalls nicht erfolgreich ist."
    }, {
      "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ", "Auf erforderliche Korrekturen pr\374fen"
    }, {
      "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", "Pr\374ft, ob Korrekturen an den Knoten erforderlich sind."
    }, {
      "DIR_HDR_EXE_FIXUP", "Systemkorrekturen ausf\374hren"
    }, {
      "DIR_DESC_EXE_FIXUP", "F\374hrt Korrekturen auf Systemebene auf Basis der Fehler aus, die bei der Pr\374fung auf Voraussetzungen im vorherigen Schritt aufgetreten sind. Dieser Schritt wird auf Unix-Betriebssystemen ausgef\374hrt. Der Schritt wird \374bersprungen, wenn der Schritt \"Pr\374fungen auf Voraussetzungen ausf\374hren\" deaktiviert ist oder wenn die Ausf\374hrung erfolgreich war. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_DESC_EXE_MANUAL_FIXUP", "F\374hren Sie Korrekturen der Fehler auf Systemebene aus, die bei der Voraussetzungspr\374fung im vorherigen Schritt aufgetreten sind. Dieser Schritt wird nur auf Unix-Betriebssystemen ausgef\374hrt. Der Schritt wird \374bersprungen, wenn der Schritt \"Voraussetzungspr\374fung ausf\374hren\" deaktiviert ist, oder wenn die Ausf\374hrung erfolgreich war. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_HDR_VERIFY_FIXES", "Voraussetzungspr\374fung verifizieren"
    }, {
      "DIR_DESC_EC_VERIFY_FIXES", "F\374hrt die Voraussetzungspr\374fung f\374r die Knoten zur Erweiterung aus. Fehler bei diesem Schritt weisen darauf hin, dass eine oder mehrere Anpassungen nicht automatisch durchgef\374hrt wurden und eine manuelle Anpassung erforderlich ist. Es wird empfohlen, das Problem zu beheben und anschlie\337end diesen Schritt f\374r die fehlerhaften Knoten zu wiederholen. Dieser Schritt wird auf Unix-Betriebssystemen ausgef\374hrt. Dieser Schritt wird \374bersprungen, wenn der Schritt ''Voraussetzungspr\374fung ausf\374hren'' deaktiviert ist oder wenn die Ausf\374hrung erfolgreich war."
    }, {
      "DIR_PREREQ_WIN_EXECUTION_NAME", "Ausf\374hrung der Voraussetzungspr\374fung f\374r Windows"
    }, {
      "DIR_PREREQ_WIN_EXECUTION_DESC", "F\374hrt die Voraussetzungspr\374fung auf den Knoten f\374r den Erweitern-Vorgang aus. Dieser Schritt ist f\374r Windows-Plattformen aktiviert."
    }, {
      "STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS", "Verifizierung"
    }, {
      "STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS", "Pr\374ft den Status der Grid Infrastructure-Services. Deaktivieren oder l\366schen Sie diesen Schritt nicht. Er kann unter Umst\344nden nicht erfolgreich sein, wenn einer der Services nicht verf\374gbar ist. Nicht erfolgreiche Ausf\374hrung dieses Schrittes bedeutet jedoch nicht, dass die Deployment-Prozedur nicht erfolgreich ausgef\374hrt wird."
    }, {
      "PHASE_NAME_DELETE_CONFIG", "Konfiguration l\366schen"
    }, {
      "PHASE_DESC_DELETE_CONFIG", "L\366scht Instanzen aus den ausgew\344hlten Knoten und aktualisiert die Cluster-Konfiguration."
    }, {
      "STEP_NAME_DELETE_INSTANCE", "Alle Instanzen l\366schen"
    }, {
      "STEP_DESC_DELETE_INSTANCE", "Entfernt alle Instanzen und Listener aus allen Oracle Real Application Cluster-Datenbankstandardverzeichnissen auf den Knoten, die gel\366scht werden m\374ssen."
    }, {
      "STEP_NAME_DELETE_NODES_FROM_CRS", "Knoten aus Grid Infrastructure l\366schen"
    }, {
      "STEP_DESC_DELETE_NODES_FROM_CRS", "Entfernt die Knoten aus Grid Infrastructure. (***Erfordert Root-Berechtigungen***)"
    }, {
      "STEP_NAME_STOP_ASM_FROM_CRS", "ASM-Services stoppen"
    }, {
      "STEP_DESC_STOP_ASM_FROM_CRS", "Stoppt ASM-Services in Grid Infrastructure f\374r Knoten, die gel\366scht werden."
    }, {
      "STEP_NAME_STOP_LISTENER_FROM_CRS", "Listener Services stoppen"
    }, {
      "STEP_DESC_STOP_LISTENER_FROM_CRS", "Stoppt die Listener Services in Grid Infrastructure f\374r die Knoten, die gel\366scht werden."
    }, {
      "PHASE_NAME_DELETE_DB_HOMES", "Datenbankstandardverzeichnisse l\366schen"
    }, {
      "PHASE_DESC_DELETE_DB_HOMES", "L\366scht Datenbankstandardverzeichnisse aus den Knoten, die gel\366scht werden."
    }, {
      "STEP_NAME_UPDATE_INVENTORY", "Bestandsverzeichnis aktualisieren"
    }, {
      "STEP_DESC_UPDATE_INVENTORY", "Aktualisiert das zentrale Bestandsverzeichnis in den Knoten, die gel\366scht werden."
    }, {
      "STEP_NAME_DELETE_DB_HOMES", "Datenbank deinstallieren"
    }, {
      "STEP_DESC_DELETE_DB_HOMES", "Deinstalliert die Oracle Real Application Cluster-Datenbank aus den Knoten, die gel\366scht werden."
    }, {
      "PHASE_NAME_UPDATE_NODELIST", "Knotenliste f\374r restliche Knoten aktualisieren"
    }, {
      "PHASE_DESC_UPDATE_NODELIST", "Aktualisiert die Knotenliste f\374r die restlichen Knoten in dem Cluster."
    }, {
      "STEP_NAME_UPDATE_NODELIST", "Knotenliste aktualisieren"
    }, {
      "STEP_DESC_UPDATE_NODELIST", "Aktualisiert die Knotenliste in jedem Standardverzeichnis auf dem Knoten."
    }, {
      "PHASE_NAME_DELETE_ASM_HOMES", "ASM-Standardverzeichnisse l\366schen"
    }, {
      "PHASE_DESC_DELETE_ASM_HOMES", "L\366scht ASM-Standardverzeichnisse aus den Knoten, die gel\366scht werden."
    }, {
      "STEP_NAME_DELETE_ASM_HOMES", "ASM deinstallieren"
    }, {
      "STEP_DESC_DELETE_ASM_HOMES", "Deinstalliert ASM aus den Knoten, die gel\366scht werden."
    }, {
      "PHASE_NAME_CLEANUP_NODES", "Knoten bereinigen"
    }, {
      "PHASE_DESC_CLEANUP_NODES", "Dadurch werden die erforderlichen Bereinigungsvorg\344nge ausgef\374hrt, wie z.B. das Entfernen von ONS-Daemon-Konfigurationen und die Aufhebung der Registrierung von Listener Services. "
    }, {
      "STEP_NAME_CLEANUP_NODES", "Grid Infrastructure bereinigen"
    }, {
      "STEP_DESC_CLEANUP_NODES", "Bereinigt die Grid Infrastructure-Konfiguration von den Knoten, die gel\366scht werden."
    }, {
      "PHASE_NAME_DELETE_NODES", "Grid Infrastructure dekonfigurieren"
    }, {
      "PHASE_DESC_DELETE_NODES", "Dekonfiguriert Grid Infrastructure auf den Knoten, die gel\366scht werden."
    }, {
      "PHASE_NAME_UPDATE_CRS", "Grid Infrastructure-Update"
    }, {
      "PHASE_DESC_UPDATE_CRS", "F\374hrt Update von Grid Infrastructure auf den restlichen Knoten aus."
    }, {
      "STEP_NAME_UPDATE_CRS", "Knoten aktualisieren"
    }, {
      "STEP_DESC_UPDATE_CRS", "F\374hrt Root-Skripte auf den restlichen Knoten in Grid Infrastructure aus. Dieser Schritt verl\344uft m\366glicherweise nicht erfolgreich, wenn die Knoten bereits aus Grid Infrastructure entfernt wurden. Wenn dieser Schritt nicht erfolgreich ausgef\374hrt wird, f\374hrt dies nicht dazu, dass die Deployment-Prozedur nicht erfolgreich verl\344uft. (***Erfordert Root-Berechtigungen***)"
    }, {
      "STEP_DESC_UPDATE_MANUAL_CRS", "F\374hren Sie Root-Skripte auf den restlichen Knoten in Grid Infrastructure aus. Dieser Schritt verl\344uft m\366glicherweise nicht erfolgreich, wenn die Knoten bereits aus Grid Infrastructure entfernt wurden. Wenn dieser Schritt nicht erfolgreich ausgef\374hrt wird, f\374hrt dies nicht dazu, dass die Deployment-Prozedur nicht erfolgreich verl\344uft. (***Erfordert Root-Berechtigungen***)"
    }, {
      "PHASE_NAME_REMOVE_OCR", "Grid Infrastructure-Registrierung bereinigen"
    }, {
      "PHASE_DESC_REMOVE_OCR", "Entfernt die Oracle Grid Infrastructure-Registrierung (OCR) vor einer vollst\344ndigen L\366schung von Grid Infrastructure."
    }, {
      "STEP_NAME_REMOVE_OCR", "Grid Infrastructure-Registrierung entfernen"
    }, {
      "STEP_DESC_REMOVE_OCR", "F\374hrt das rootdeinstall-Skript auf dem Referenzknoten aus, falls das Cluster vollst\344ndig gel\366scht wird. (***Erfordert Root-Berechtigungen***)"
    }, {
      "PHASE_NAME_CLEANUP_SOFTWARE", "Software bereinigen"
    }, {
      "PHASE_DESC_CLEANUP_SOFTWARE", "Bereinigt die Software auf den Knoten, die gel\366scht werden."
    }, {
      "STEP_NAME_DEINSTALL", "CRS deinstallieren"
    }, {
      "STEP_DESC_DEINSTALL", "Deinstalliert die CRS-Software auf den Knoten, die gel\366scht werden."
    }, {
      "PHASE_NAME_VERIFY_CLUSTERWARE", "Grid Infrastructure pr\374fen"
    }, {
      "PHASE_DESC_VERIFY_CLUSTERWARE", "Wenn nicht das ganze Cluster gel\366scht wird, wird mit diesem Schritt gepr\374ft, ob Grid Infrastructure aktualisiert ist und ob die restlichen Knoten auf dem Cluster einwandfrei arbeiten."
    }, {
      "STEP_NAME_VERIFY_CLUSTERWARE", "Grid Infrastructure f\374r restliche Knoten pr\374fen"
    }, {
      "STEP_DESC_VERIFY_CLUSTERWARE", "F\374hrt das Cluster Verification-Utility (CVU) aus, um zu pr\374fen, ob die restlichen Knoten in dem Cluster einwandfrei arbeiten."
    }, {
      "PHASE_NAME_CLEANUP_CLUSTER_FILES", "Bereinigung der Cluster-Dateien"
    }, {
      "PHASE_DESC_CLEANUP_CLUSTER_FILES", "Bereinigt Cluster-Dateien auf den Knoten, die gel\366scht werden."
    }, {
      "STEP_NAME_REMOVE_CLUSTER_FILES", "Cluster-Dateien l\366schen"
    }, {
      "STEP_DESC_REMOVE_CLUSTER_FILES", "L\366scht Cluster-Dateien aus dem Betriebssystem. (***Erfordert Root-Berechtigungen***)"
    }, {
      "STEP_NAME_REMOVE_ORCL_CLUSTER", "ORCLcluster-Datei l\366schen"
    }, {
      "STEP_DESC_REMOVE_ORCL_CLUSTER", "L\366scht ORCLcluster aus den Knoten, die gel\366scht werden. Dieser Schritt wird nicht ausgef\374hrt, wenn der Benutzer 9i-Cluster verwendet. (***Erfordert Root-Berechtigungen***)"
    }, {
      "STEP_NAME_RE_READ_INITTAB", "Inittab erneut lesen"
    }, {
      "STEP_DESC_RE_READ_INITTAB", "Liest die Datei /etc/inittab im Betriebssystem erneut. (***Erfordert Root-Berechtigungen***)"
    }, {
      "PROCEDURE_NAME_DBDN", "Oracle Real Application Clusters herunterskalieren"
    }, {
      "PROCEDURE_DESC_DBDN", "Diese Prozedur l\366scht Knoten aus Oracle Real Application Clusters, um das Cluster herunterzuskalieren."
    }, {
      "PHASE_NAME_INITIALIZATION", "Initialisierungsphase"
    }, {
      "PHASE_DESC_INITIALIZATION", "Initialisiert die Laufzeitumgebung und pr\374ft den Status der Grid Infrastructure Services."
    }, {
      "PHASE_ADD_LISTENER_NAME", "Oracle Real Application Clusters-(RAC-)Instanz hinzuf\374gen "
    }, {
      "PHASE_ADD_LISTENER_DESC", "F\374gt Oracle Real Application Clusters-(RAC-)Instanzen auf den neuen Knoten hinzu."
    }, {
      "DIR_ADD_LISTENERS_NAME", "Listener Setup"
    }, {
      "DIR_ADD_LISTENERS_DESC", "F\374hrt das Listener Setup aus, um die Listener auf den neuen Knoten hochzufahren."
    }, {
      "PHASE_EMCA_INSTANCE_NAME", "Enterprise Manager-Konfiguration"
    }, {
      "PHASE_EMCA_INSTANCE_DESC", "Konfiguriert Enterprise Manager f\374r policy-verwaltete Oracle Real Application Clusters-(RAC-)Datenbank auf den neuen Knoten."
    }, {
      "DIR_RAC_ADD_EMCA_INSTANCE_NAME", "Enterprise Manager-Konfiguration f\374r Oracle Real Application Clusters-(RAC-)Datenbank"
    }, {
      "DIR_RAC_ADD_EMCA_INSTANCE_DESC", "F\374hrt den Enterprise Manager-Konfigurationsassistenten f\374r policy-verwaltete Oracle Real Application Clusters-(RAC-)Datenbank aus."
    }, {
      "PHASE_HDR_INIT_CRS", "Grid Infrastructure initialisieren"
    }, {
      "PHASE_DESC_INIT_CRS", "F\374hrt die rootdeletenode-Skripte auf den vorhandenen Knoten in Grid Infrastructure aus. Die Ausf\374hrung dieses Schrittes stellt sicher, dass Dateien bereinigt werden, die nach einem unvollst\344ndigen L\366schen von Grid Infrastructure \374brig geblieben sind. (***Erfordert Root-Berechtigungen***)"
    }, {
      "STEP_DESC_UPDATE_CRS", "F\374hrt die rootdeletenode-Skripte auf den restlichen Knoten in Grid Infrastructure aus. Die Ausf\374hrung dieses Schrittes kann unter Umst\344nden nicht erfolgreich sein, wenn die Knoten bereits aus Grid Infrastructure entfernt wurden. Nicht erfolgreiche Ausf\374hrung dieses Schrittes bedeutet jedoch nicht, dass die Deployment-Prozedur nicht erfolgreich ausgef\374hrt wird. (***Erfordert Root-Berechtigungen***)"
    }, {
      "PHASE_HDR_PREP_CLUSTERWARE", "Grid Infrastructure-Speicherorte vorbereiten"
    }, {
      "PHASE_DESC_PREP_CLUSTERWARE", "Entfernt die Knoten aus Grid Infrastructure. Die Ausf\374hrung dieses Schrittes stellt sicher, dass Dateien bereinigt werden, die nach einem unvollst\344ndigen L\366schen von Grid Infrastructure \374brig geblieben sind. Dieser Schritt verl\344uft m\366glicherweise nicht erfolgreich, wenn die Knoten bereits aus Grid Infrastructure entfernt wurden. Wenn dieser Schritt nicht erfolgreich verl\344uft, bedeutet dies nicht, dass die Deployment-Prozedur ebenfalls nicht erfolgreich verl\344uft. *** Erfordert Root-Berechtigungen ***"
    }, {
      "DIR_DESC_PREP_CLUSTERWARE", "Entfernt die Knoten aus Grid Infrastructure. Dieser Schritt stellt sicher, dass die Dateien, die nach einer unvollst\344ndigen L\366schung von Grid Infrastructure verbleiben, vollst\344ndig gel\366scht werden. Dieser Schritt verl\344uft m\366glicherweise nicht erfolgreich, wenn die Knoten bereits aus Grid Infrastructure entfernt wurden. Wenn dieser Schritt nicht erfolgreich verl\344uft, bedeutet dies nicht, dass die Deployment-Prozedur ebenfalls nicht erfolgreich verl\344uft. *** Erfordert Root-Berechtigungen ***"
    }, {
      "PHASE_SANITY_CHECK", "Integrit\344tspr\374fung f\374r Referenz-Host."
    }, {
      "PHASE_SANITY_CHECK_DESC", "F\374hrt die Integrit\344tspr\374fung auf dem Referenzknoten aus."
    }, {
      "PHASE_HDR_INST_CVUQDISK", "CVUQDISK-Package installieren"
    }, {
      "PHASE_DESC_INST_CVUQDISK", "Installiert das CVUQDISK-Package, wenn es im System nicht vorhanden ist."
    }, {
      "DIR_HDR_INST_CVUQDISK", "CVUQDISK-Package installieren"
    }, {
      "DIR_DESC_INST_CVUQDISK", "Installiert das CVUQDISK Package, wenn es im System nicht vorhanden ist. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_DESC_INST_MANUAL_CVUQDISK", "Installiert das CVUQDISK-Package, wenn es im System nicht vorhanden ist. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_HDR_REM_CVUQDISK", "CVUQDISK-Package entfernen"
    }, {
      "DIR_DESC_REM_CVUQDISK", "Entfernt das CVUQDISK-Package, wenn es im System vorhanden ist."
    }, {
      "DIR_DESC_REM_MANUAL_CVUQDISK", "CVUQDISK-Package entfernen, wenn es im System vorhanden ist."
    }, {
      "COPY_COPY_RPMS_NAME", "Packages kopieren"
    }, {
      "COPY_COPY_RPMS_DESC", "Kopiert alle Packages aus dem Verzeichnis &lt;Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages des Referenzknotens auf alle Knoten, die erweitert werden m\374ssen. Um sicherzustellen, dass eine konsistente Gruppe von Packages und RPMs auf allen Knoten des Clusters installiert wird, erstellen Sie das Verzeichnis &lt;Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages auf den vorhandenen Knoten des Clusters. Wenn Sie ocfs2 verwenden, stellen Sie sicher, dass die ocfs2-, ocfs2-tools- und ocfs2-debug-RPMs f\374r das cluster-spezifische Betriebssystem und den cluster-spezifischen Kernel in diesen Speicherort kopiert werden. Hinweis: Kopieren Sie die aus dem vorhandenen Knoten installierten RPMs in das Verzeichnis &lt;Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages. Kopieren Sie keine ocfs2-RPMs f\374r andere Betriebssysteme/Kernel in dieses Verzeichnis."
    }, {
      "PHASE_COPY_RPMS_NAME", "Packages kopieren"
    }, {
      "PHASE_COPY_RPMS_DESC", "Kopiert RPM-Packages vom Referenzknoten auf alle Knoten, die erweitert werden m\374ssen. Dieser Schritt wird nur auf Linux-Hosts ausgef\374hrt."
    }, {
      "DIR_INSTALL_RPMS_NAME", "Packages installieren"
    }, {
      "DIR_INSTALL_RPMS_DESC", "Installiert alle Packages aus dem Verzeichnis <Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages, die vom Referenzknoten auf alle zu erweiternden Knoten kopiert wurden. Wenn Sie ocfs2 verwenden, stellen Sie sicher, dass die ocfs2, ocfs2-tools und ocfs2-debug RPMs f\374r das cluster-spezifische Betriebssystem und den cluster-spezifischen Kernel an diesen Speicherort kopiert werden. Mit diesem Schritt werden beim Erweitern des Clusters die gleichen RPMs auf den neuen Knoten installiert. Hinweis: Stellen Sie sicher, dass Sie die auf dem vorhandenen Knoten installierten RPMs in das Verzeichnis <Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages kopieren. Kopieren Sie keine ocfs2 RPMs f\374r andere Betriebssysteme/Kernel in dieses Verzeichnis. (***Erfordert Root-Berechtigungen ***)"
    }, {
      "DIR_INSTALL_RPMS_MANUAL_DESC", "Installieren Sie alle Packages aus dem Verzeichnis <Oracle Real Application Clusters Database Oracle Home>/sysman/prov/Cluster_packages, die vom Referenzknoten auf alle zu erweiternden Knoten kopiert wurden. Wenn Sie ocfs2 verwenden, stellen Sie sicher, dass die ocfs2-, ocfs2-tools- und ocfs2-debug-RPMs f\374r das cluster-spezifische Betriebssystem und den cluster-spezifischen Kernel an diesen Speicherort kopiert werden. Mit diesem Schritt werden beim Erweitern des Clusters die gleichen RPMs auf den neuen Knoten installiert. Hinweis: Stellen Sie sicher, dass Sie die auf dem vorhandenen Knoten installierten RPMs in das Verzeichnis <Oracle Real Application Clusters Database Oracle Home>/sysman/prov/Cluster_packages kopieren. Kopieren Sie keine ocfs2-RPMs f\374r andere Betriebssysteme/Kernel in dieses Verzeichnis. (***Erfordert Root-Berechtigungen ***)"
    }, {
      "PHASE_INSTALL_RPMS_NAME", "Packages installieren"
    }, {
      "PHASE_INSTALL_RPMS_DESC", "Installiert RPM-Packages, die vom Referenzknoten kopiert wurden. Dieser Schritt wird nur auf Linux-Hosts ausgef\374hrt."
    }, {
      "PHASE_OCFS2_CONFIG_UPDATE_NAME", "Update der ocfs2-Konfiguration"
    }, {
      "PHASE_OCFS2_CONFIG_UPDATE_DESC", "Wird auf Knoten mit ocfs2-Konfiguration ausgef\374hrt, um /etc/ocfs2/cluster.conf mit Informationen \374ber die neuen Knoten zu aktualisieren. Dieser Schritt wird nur ausgef\374hrt, wenn Shared Storage auf ocfs2 auf neue Knoten erweitert werden muss."
    }, {
      "PHASE_OCFS2_LOAD_NAME", "Konfiguration kopieren und ocfs2 laden"
    }, {
      "PHASE_OCFS2_LOAD_DESC", "Kopiert /etc/ocfs2/cluster.conf auf neue Hosts und l\344dt ocfs2-Treiber. Dieser Schritt wird nur ausgef\374hrt, wenn Shared Storage auf ocfs2 auf neue Knoten erweitert werden muss."
    }, {
      "PHASE_OCFS2_NODE_SLOTS_CHECK_NAME", "Slot-Pr\374fung auf ocfs2-Knoten"
    }, {
      "PHASE_OCFS2_NODE_SLOTS_CHECK_DESC", "Pr\374ft die Verf\374gbarkeit von Slots auf ocfs2-Knoten. Dieser Schritt wird nur ausgef\374hrt, wenn Shared Storage auf ocfs2 auf neue Knoten erweitert werden muss."
    }, {
      "DIR_OCFS2_UPDATE_NAME", "Update der ocfs2-Cluster-Konfiguration"
    }, {
      "DIR_OCFS2_UPDATE_DESC", "Aktualisiert /etc/ocfs2/cluster.conf auf Knoten mit ocfs2-Konfiguration mit Informationen zu den neuen Knoten. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_OCFS2_COPY_NAME", "Cluster-Konfigurationsdatei kopieren"
    }, {
      "DIR_OCFS2_COPY_DESC", "Kopiert /etc/ocfs2/cluster.conf vom Referenzknoten auf neue Knoten."
    }, {
      "DIR_FSTAB_COPY_NAME", "fstab-Datei kopieren"
    }, {
      "DIR_FSTAB_COPY_DESC", "Kopiert /etc/fstab vom Referenzknoten auf neue Knoten"
    }, {
      "DIR_OCFS2_LOAD_NAME", "Ocfs2 laden und konfigurieren"
    }, {
      "DIR_OCFS2_LOAD_DESC", "L\344dt die ocfs2-Treiber und startet ocfs2 auf neuen Knoten. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_OCFS2_LOAD_MANUAL_DESC", "L\344dt die ocfs2-Treiber und startet ocfs2 auf neuen Knoten. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_OCFS2_NODE_SLOTS_CHECK_NAME", "Slot-Pr\374fung auf ocfs2-Knoten"
    }, {
      "DIR_OCFS2_NODE_SLOTS_CHECK_DESC", "Pr\374ft ocfs2-Datentr\344ger auf die Verf\374gbarkeit einer Mindestanzahl von Knoten-Slots zur Ausf\374hrung der Online-Erweiterung. Die Anzahl der Slots f\374r jeden ocfs2-Datentr\344ger muss mindestens der Gesamtzahl von Knoten im Ergebnis-Cluster entsprechen. Wenn die Anzahl von Slots geringer ist, muss sie durch Herunterfahren des Stacks auf allen Knoten erh\366ht werden. Eine Anleitung zur Erh\366hung der Slot-Anzahl finden Sie unter http://oss.oracle.com/projects/ocfs2/dist/documentation/ocfs2_users_guide.pdf. Dieser Schritt wird nur ausgef\374hrt, wenn Sie das ocfs2-Format f\374r Shared Disks verwenden. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_FSTAB_COPY_MOUNT_NAME", "fstab kopieren und mounten"
    }, {
      "DIR_FSTAB_COPY_MOUNT_DESC", "Kopiert die fstab-Datei aus dem Arbeitsverzeichnis in das Verzeichnis /etc und mountet alle Datentr\344ger von fstab. Dieser Schritt wird nur ausgef\374hrt, wenn Sie das ocfs2-Format f\374r Shared Disks verwenden. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_ATTACH_HOME_NAME", "Standardverzeichnis dem zentralen Bestandsverzeichnis zuordnen"
    }, {
      "DIR_ATTACH_HOME_DESC", "Registriert das Standardverzeichnis mit dem zentralen Bestandsverzeichnis. Dies ist ein besonderer Schritt bei einem gemeinsam verwendeten Standardverzeichnis, da ein Cloning nicht erforderlich ist. Das Standardverzeichnis wird bereits gemeinsam verwendet und ist auf den Knoten verf\374gbar."
    }, {
      "STEP_NAME_REMOVE_NODEAPPS_FROM_CRS", "Anwendungen auf Knotenebene aus Grid Infrastructure entfernen"
    }, {
      "STEP_DESC_REMOVE_NODES_FROM_CRS", "Entfernt die Anwendungen auf Knotenebene aus der Grid Infrastructure-Konfiguration f\374r die Knoten, die gel\366scht werden."
    }, {
      "DIR_ATTACH_HOME_NAME", "Standardverzeichnis dem zentralen Bestandsverzeichnis zuordnen"
    }, {
      "DIR_ATTACH_HOME_DESC", "Registriert das Standardverzeichnis mit dem zentralen Bestandsverzeichnis. Dies ist ein besonderer Schritt bei einem gemeinsam verwendeten Standardverzeichnis, da ein Cloning nicht erforderlich ist. Das Standardverzeichnis wird bereits gemeinsam verwendet und ist auf den Knoten verf\374gbar."
    }, {
      "PHASE_BONDING_INTEFACES_NAME", "Bonding und Sysctl-Konfiguration"
    }, {
      "PHASE_BONDING_INTEFACES_DESC", "Konfiguriert Bonding Interfaces und passt sysctl.conf an (optional)."
    }, {
      "DIR_BONDING_INTEFACES_NAME", "Bonding-Interface-Konfiguration"
    }, {
      "DIR_BONDING_INTEFACES_DESC", "Richtet Bonding Interfaces ein und konfiguriert diese. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_BONDING_INTEFACES_MANUAL_DESC", "Richtet Bonding-Interfaces ein und konfiguriert diese. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_CONFIGURE_SYSCTL_NAME", "Sysctl-Konfiguration"
    }, {
      "DIR_CONFIGURE_SYSCTL_DESC", "Erm\366glicht die Anpassung von sysctl.conf durch Aktualisierung von IPV4- und Kernel-Parametern. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_CONFIGURE_SYSCTL_MANUAL_DESC", "Passen Sie sysctl.conf an, indem Sie IPV4 und Kernel-Parameter updaten. (***Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED", "Pr\374fen, ob \"Knoten hinzuf\374gen\" erfolgreich war"
    }, {
      "DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED", "Pr\374ft, ob der Vorgang \"Knoten hinzuf\374gen\" auf den Remote-Knoten erfolgreich war."
    }, {
      "PHASE_CLEAN_UP_NAME", "Bereinigen"
    }, {
      "PHASE_CLEAN_UP_DESC", "Bereinigungsphase zum Leeren der Arbeitsverzeichnisse und L\366schen der tempor\344ren Dateien."
    }, {
      "DIR_CLEAN_UP_NAME", "Bereinigen-Schritt"
    }, {
      "DIR_CLEAN_UP_DESC", "Bereinigt Arbeitsverzeichnisse und tempor\344re Dateien auf allen Knoten."
    }, {
      "DIR_HDR_REFRESH", "Hostkonfiguration aktualisieren"
    }, {
      "DIR_DESC_REFRESH", "L\344dt die aktuellste Hostkonfiguration auf den Oracle Management Server hoch."
    }, {
      "PHASE_PRE_PREREQ_NAME", "Erweiterung von Grid Infrastructure vorbereiten"
    }, {
      "PHASE_PRE_PREREQ_DESC", "In dieser Phase werden die Schritte ausgef\374hrt, die vor der Pr\374fung auf Voraussetzungen auf dem Grid Infrastructure-Ziel mit den Grid Infrastructure-Benutzerzugangsdaten ausgef\374hrt werden m\374ssen."
    }, {
      "PHASE_POST_PREREQ_NAME", "Grid Infrastructure erweitern"
    }, {
      "PHASE_POST_PREREQ_DESC", "Diese Phase f\374hrt die in Grid Infrastructure-Zielen erforderlichen Schritte mit den Grid Infrastructure-Benutzerzugangsdaten aus."
    }, {
      "STEP_REF_HOST_SANITY_NAME", "Integrit\344tspr\374fung f\374r Referenzhost"
    }, {
      "STEP_REF_HOST_SANITY_DESC", "Pr\374ft die G\374ltigkeit der Statusverzeichnisse im Datenbankstandardverzeichnis."
    }, {
      "PHASE_RAC_CONFIG_NAME", "Konfiguration der Oracle Real Application Cluster-Datenbank"
    }, {
      "PHASE_RAC_CONFIG_DESC", "In dieser Phase werden die Konfigurationstools, die im Standardverzeichnis der Oracle Real Application Cluster-Datenbank erforderlich sind, mit den Zugangsdaten des Cluster-Datenbankstandardverzeichnisses ausgef\374hrt."
    }, {
      "PHASE_CRS_USER_PERMISSION_CHECKS", "Grid Infrastructure - Pr\374fung der Benutzerberechtigungen"
    }, {
      "PHASE_CRS_USER_PERMISSION_CHECKS_DESC", "F\374hrt die erforderlichen Pr\374fungen auf Benutzerberechtigungen auf Bestimmungszielen mit Grid Infrastructure-Benutzer aus."
    }, {
      "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP", "Pr\374ft, ob der Staging Area-Pfad nicht schreibgesch\374tzt ist"
    }, {
      "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC", "Pr\374ft, ob der Staging Area-Pfad nicht schreibgesch\374tzt ist."
    }, {
      "VERIFY_SUDO_ACCESS_HOST_CMD_STEP", "Pr\374ft auf Sudo-Berechtigung"
    }, {
      "VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", "Pr\374ft auf Sudo-Berechtigungen. (***Erfordert Root-Berechtigungen***)"
    }, {
      "VERIFY_DISK_HOST_CMD_STEP", "Pr\374ft, ob die Platte verwendet werden kann"
    }, {
      "VERIFY_DISK_HOST_CMD_STEP_DESC", "Pr\374ft, ob die Platte verwendet werden kann"
    }, {
      "DIR_HDR_CREATE_DIR_DESC", "Erstellt Verzeichnisse der ersten Ebene unter /. (*** Erfordert Root-Berechtigungen***)"
    }, {
      "DIR_HDR_PREP_CREATE_DIR", "Erstellen des Verzeichnisses vorbereiten"
    }, {
      "DIR_DESC_PREP_CREATE_DIR_DESC", "Bereitet eine Liste der Verzeichnisse der ersten Ebene vor, die unter / erstellt werden m\374ssen. Deaktivieren oder l\366schen Sie diesen Schritt nicht."
    }, {
      "PHASE_RAC_USER_PERMISSION_CHECKS", "Pr\374fung der Oracle Real Application Cluster-(RAC-)Benutzerberechtigungen"
    }, {
      "PHASE_RAC_USER_PERMISSION_CHECKS_DESC", "F\374hrt die erforderlichen Pr\374fungen auf Benutzerberechtigungen auf Bestimmungszielen mit Oracle Real Application Clusters-(RAC-)Datenbankbenutzer aus."
    }, {
      "DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", "Pr\374fen, ob \"Instanz hinzuf\374gen\" erfolgreich war"
    }, {
      "DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", "Pr\374ft, ob der Vorgang \"Instanz hinzuf\374gen\" auf allen Remote-Knoten erfolgreich ausgef\374hrt wurde."
    }, {
      "DIR_HDR_CHECK_IF_PORTS_FREE", "Pr\374ft, ob die erforderlichen Ports frei sind"
    }, {
      "DIR_DESC_CHECK_IF_PORTS_FREE", "Pr\374ft, ob die erforderlichen Ports f\374r das Hinzuf\374gen von Instanzen f\374r Oracle Real Application Cluster-(RAC-)Datenbanken oder die Enterprise Manager-Konfiguration frei sind."
    }, {
      "DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", "Pr\374fen, ob Root-Skript f\374r das L\366schen des Knotens erfolgreich ausgef\374hrt wurde"
    }, {
      "DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", "Pr\374ft, ob Root-Skript f\374r das L\366schen des Knotens erfolgreich ausgef\374hrt wurde"
    }, {
      "OCM_CONFIG_JOB_NAME", "Oracle Home konfigurieren"
    }, {
      "OCM_CONFIG_JOB_DESC", "Installiert und startet Configuration Manager f\374r Sicherheitsupdates."
    }, {
      "DIR_INSTALL_RPMS_MANUAL_TEXT", "Installieren Sie mit Root-Berechtigungen alle RPM-Packages, die in Oracle Home/sysman/prov/Cluster_packages der Oracle Real Application Cluster-Datenbank verf\374gbar sind, indem Sie den Befehl rpm -ivh rpm_package_name auf allen Knoten ausf\374hren, die erweitert werden m\374ssen.\nWenn Sie ocfs2 verwenden, stellen Sie sicher, dass ocfs2-, ocfs2-tools- und ocfs2-debug-RPMs f\374r das cluster-spezifische BS und den Kernel ebenfalls installiert sind. Installieren Sie ocfs2-RPMs f\374r kein anderes BS/keinen anderen Kernel auf den Knoten.\nNach der Installation der Packages w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_OCFS2_LOAD_MANUAL_TEXT", "F\374hren Sie folgende Schritte mit Root-Berechtigungen aus:\nErstellen Sie ein Backup der vorhandenen /etc/ocfs2/cluster.conf, sofern vorhanden, auf den zu erweiternden Knoten.\nKopieren Sie /etc/ocfs2/cluster.conf aus dem Referenzknoten in das Verzeichnis /etc/ocfs2/ auf allen zu erweiternden Knoten.\nF\374hren Sie /sbin/chkconfig multipathd auf allen zu erweiternden Knoten aus.\nF\374hren Sie /etc/init.d/o2cb load auf allen zu erweiternden Knoten aus.\nF\374hren Sie /etc/init.d/o2cb online auf allen zu erweiternden Knoten aus.\nDiese Schritte konfigurieren und laden OCFS2 auf allen zu erweiternden neuen Knoten.\nNach der Konfiguration von OCFS2 w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_BONDING_INTERFACES_MANUAL_TEXT", "Konfigurieren Sie mit Root-Berechtigungen die Bonding-Interfaces auf allen neuen Knoten, die erweitert werden m\374ssen.\nNach der Konfiguration der Bonding-Interfaces w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_CONFIGURE_SYSCTL_MANUAL_TEXT", "Kopieren Sie mit Root-Berechtigungen /etc/sysctl.conf aus dem Referenzknoten auf alle Knoten, die erweitert werden m\374ssen.\r\nF\374hren Sie /sbin/sysctl -p /etc/sysctl.conf auf allen Knoten aus, die erweitert werden m\374ssen.\nNach der Konfiguration von sysctl w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_INST_CVUQDISK_MANUAL_TEXT", "Installieren Sie mit Root-Berechtigungen das CVUQDISK-Package, das im Verzeichnis <Grid Infrastructure Oracle Home>/cv/rpm verf\374gbar ist, wenn es nicht bereits installiert ist."
    }, {
      "DIR_EXE_FIXUP_MANUAL_TEXT", "F\374hren Sie mit Root-Berechtigungen die Korrekturen f\374r die nicht erfolgreichen Voraussetzungspr\374fungen aus, indem Sie runFixup.sh ausf\374hren, das im Arbeitsverzeichnis verf\374gbar ist. Dieser Schritt wird \374bersprungen, wenn der Schritt \"Voraussetzungspr\374fung ausf\374hren\" deaktiviert ist oder wenn die Ausf\374hrung erfolgreich war.\nNachdem die Korrekturen durchgef\374hrt wurden, w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT", "F\374hren Sie Grid Infrastructure Oracle Home/root.sh mit Root-Berechtigungen auf den Knoten aus, die erweitert werden m\374ssen.\nNachdem alle Root-Skripte auf allen Knoten erfolgreich ausgef\374hrt wurden, w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT", "F\374hren Sie Oracle Home/root.sh f\374r Oracle Real Application Clusters-Datenbank mit Root-Berechtigungen auf den zu erweiternden Knoten aus.\nNachdem alle Root-Skripte auf allen Knoten erfolgreich ausgef\374hrt wurden, w\344hlen Sie den manuellen Schritt und klicken auf \"Weiter\", um mit der Ausf\374hrung der Deployment-Prozedur fortzufahren."
    }, {
      "DIR_DEINST_CVUQDISK_MANUAL_TEXT", "Entfernen Sie das CVUQDISK-Package mit Root-Berechtigungen aus dem System."
    }, {
      "DIR_UPDATE_CRS_MANUAL_TEXT", "F\374hren Sie <Grid Infrastructure Oracle Home>/crs/install/rootcrs.pl -delete -force mit Root-Berechtigungen auf allen Knoten aus, die herunterskaliert werden m\374ssen, um Grid Services auf den Knoten zu dekonfigurieren."
    }, {
      "DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ", "Pr\374fen Sie, ob Schritte, die Root-Berechtigungen erfordern, aktiviert werden k\366nnen."
    }, {
      "DIR_DESC_EXE_MANUAL_SUDO_REQ", "Pr\374ft, ob der Benutzer Berechtigungen zur Ausf\374hrung von sudo auf Remote-Knoten hat. Wenn der Benutzer keine ausreichenden Berechtigungen hat, werden die Schritte, die Root-Berechtigungen erfordern, \374bersprungen und die entsprechenden manuellen Schritte aktiviert."
    }
  };

}
