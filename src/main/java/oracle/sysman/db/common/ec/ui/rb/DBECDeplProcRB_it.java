/*
 * Supplies the Italian text for a cluster database deployment procedure as a fixed table of key
 * and text pairs, one pair per row. The keys name procedures, phases, steps and manual
 * instructions, and each value is the text shown for that key, covering provisioning, extending
 * and shrinking a cluster. The Java resource bundle lookup obtains the table through getContents
 * and turns it into a key-to-text map. That map answers getString and getObject calls for the
 * Italian locale. Nothing in the class is computed at run time: every value is a literal or a
 * compile-time concatenation of literals.
 */
package oracle.sysman.db.common.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Because of the "_it" suffix, ResourceBundle.getBundle can choose this class when the requested
 * locale is Italian. Keys that are not in this table are then looked up in the parent bundle that
 * getBundle links in the locale chain, so a key missing here does not make getString fail while a
 * parent holds it. Adding a key means adding a new two-element row to the table; no other member
 * needs to change.
 */
public class DBECDeplProcRB_it extends ListResourceBundle {

	/**
	 * Each row must hold exactly two elements: a String key first, then its text. The bundle reads
	 * them in that order when it builds its lookup map. If a key or a value is null, that build
	 * throws NullPointerException. An empty string is an allowed value, and getString then returns
	 * it as "". Rows are stored in order into a hash map, so when the same key appears on more
	 * than one row, the row nearest the end of the table wins. For example, a key listed twice
	 * with two different texts resolves to the second text, so moving or deleting rows can change
	 * what the user sees. Long texts are split with + only for layout. The embedded \n and \r\n\n
	 * sequences are real line breaks in the shown text. Lookup is by exact, case-sensitive key.
	 */
	final static Object[][] contents = {

			/**
			 * Deployment Procedure
			 */
			{"PROCEDURE_NAME",
					"Provisioning di Oracle Grid Infrastructure/Oracle Real Application Clusters"},
			{"PROCEDURE_NAME_WIN",
					"Provisioning database di Oracle Grid Infrastructure/Oracle Real Application Clusters per Windows"},
			{"PROCEDURE_NAME_UNIX",
					"Provisioning database di Oracle Grid Infrastructure/Oracle Real Application Clusters per UNIX"},
			{"PROCEDURE_TYPE",
					"Provisioning database Oracle Real Application Clusters"},
			{
					"PROCEDURE_DESC",
					"Questa procedura consente di installare e configurare un database cluster "
							+ "(database Oracle Real Application Clusters - RAC) su un gruppo di host selezionati, "
							+ "come specificato nel manuale Oracle Database Oracle Grid Infrastructure and Oracle Real Application Clusters Installation Guide." },

			{"PHASE_HDR_SETUP_SSH", "Impostazione SSH"},
			{"PHASE_DESC_SETUP_SSH", ""},
			{"DIR_HDR_SETUP_SSH", "Impostazione SSH"},
			{"DIR_DESC_SETUP_SSH",
					"SSH va impostato dal primo ai rimanenti nodi del cluster."},

			{"PHASE_HDR_PREREQ", "Prerequisiti e correzioni"},
			{"PHASE_DESC_PREREQ",
					"I controlli dei prerequisiti e le correzioni vengono eseguiti su ciascun nodo."},

			{"PHASE_HDR_PREPARE_STAGE", "Prepara area intermedia"},
			{"PHASE_DESC_PREPARE_STAGE", ""},

			{"PHASE_HDR_CVU", "Cluster Verification Utility"},
			{"PHASE_DESC_CVU_READY",
					"Verifica il livello di approntamento al cluster degli host"},

			{"PHASE_HDR_DEPLOY_CRS", "Distribuisci Oracle Grid Infrastructure"},
			{
					"PHASE_DESC_DEPLOY_CRS",
					"Il software di Oracle Grid Infrastructure viene distribuito su tutti i nodi."},

			{"PHASE_HDR_ROOT", "Esegui script root"}, {"PHASE_DESC_ROOT", ""},

			{"PHASE_HDR_CRS_CONF", "Configurazione cluster"},
			{"PHASE_DESC_CRS_CONF",
					"Gli strumenti di configurazione Grid Infrastructure vengono eseguiti in questa fase."},

			{"PHASE_HDR_HOME_REG", "Registrazione home"},
			{"PHASE_DESC_HOME_REG",
					"Registra la home di Grid Infrastructure con l'agente centrale."},

			{"PHASE_HDR_CVU_POST",
					"Cluster Verification Utility - installazione successiva di Grid Infrastructure"},
			{"PHASE_DESC_CVU_POST",
					"Verifica l'installazione Grid Infrastructure degli host."},

			{"PHASE_HDR_CLEAN_CRS", "Cleanup area intermedia Grid Infrastructure"},
			{"PHASE_DESC_CLEAN_CRS", ""},

			{"PHASE_HDR_PREPARE_DB_STAGE", "Prepara area intermedia database"},
			{
					"PHASE_DESC_PREPARE_DB_STAGE",
					"Questa fase prepara l'area intermedia del database su tutti i nodi."},

			{"PHASE_HDR_DEPLOY_DB", "Distribuisci database Oracle"},
			{
					"PHASE_DESC_DEPLOY_DB",
					"Questa fase prepara l'area intermedia del database su tutti i nodi."},

			{"PHASE_HDR_CVU_PREDB", "Cluster Verification Utility"},

			{"PHASE_HDR_DB_CONF", "Configurazione database"},
			{
					"PHASE_DESC_DB_CONF",
					"In questa fase gli strumenti di configurazione del database vengono eseguiti sul primo nodo." },

			{"PHASE_HDR_DB_VERIFY",
					"Database Oracle Real Application Clusters: verifica"},
			{"PHASE_DESC_DB_VERIFY",
					"Verifica l'installazione del database cluster su tutti gli host."},

			{"PHASE_HDR_CLEAN_DB", "Cleanup area intermedia database"},
			{"PHASE_DESC_CLEAN_DB", ""},

			{"DIR_HDR_PREREQ", "Passo prerequisiti/correzioni"},
			{
					"DIR_DESC_PREREQ",
					"Questo passo imposta l'area intermedia per l'esecuzione del controllo dei prerequisiti "
							+ "e delle correzioni su tutti i nodi, quindi procede a tale esecuzione."},

			{"DIR_HDR_SETUP_STAGE", "Imposta area intermedia"},
			{
					"DIR_DESC_SETUP_STAGE",
					"Questo passo imposta l'area intermedia e copia gli script dei prerequisiti e delle correzioni."},

			{"DIR_HDR_PRE_CVU", "Controllo CVU preinstallazione"},
			{
					"DIR_DESC_PRE_CVU",
					"Esegue Cluster Verification Utility per controllare lo stato di approntamento del cluster."},

			{"DIR_HDR_INSTALL_CRS", "Installa Oracle Grid Infrastructure"},
			{"DIR_DESC_INSTALL_CRS",
					"Questo passo installa il software di Oracle Grid Infrastructure."},

			{"DIR_HDR_ROOT", "Script root"},
			{"DIR_DESC_ROOT", "Questo passo esegue oraInstroot.sh e root.sh."},

			{"DIR_HDR_CRS_CONFIG",
					"Esegui strumenti di configurazione cluster"},
			{
					"DIR_DESC_CRS_CONFIG",
					"Questo passo esegue gli strumenti di configurazione di Grid Infrastructure sul primo nodo."},

			{"DIR_HDR_REG_CRS", "Registra home di Grid Infrastructure"},
			{
					"DIR_DESC_REG_CRS",
					"Questo passo registra la destinazione Grid Infrastructure e assicura "
							+ "che la home di Grid Infrastructure venga riconosciuta per le raccolte ECM."},

			{"DIR_HDR_POST_CVU", "Controllo CVU postinstallazione"},
			{
					"DIR_DESC_POST_CVU",
					"Questo passo esegue Cluster Verification Utility per verificare "
							+ "l'installazione di Grid Infrastructure."},

			{"DIR_HDR_CLEANUP_CRS",
					"Cleanup area intermedia Grid Infrastructure"},
			{
					"DIR_DESC_CLEANUP_CRS",
					"Questo passo esegue uno script che effettua il cleanup dell'area intermedia "
							+ "temporanea di Grid Infrastructure impostata per l'installazione di Grid Infrastructure."},

			{"DIR_HDR_SETUP_DB_STAGE", "Imposta area intermedia database"},
			{
					"DIR_DESC_SETUP_DB_STAGE",
					"Questo passo imposta l'area intermedia per l'installazione di un database."},

			{"DIR_HDR_INSTALL_DB", "Installa database Oracle"},
			{"DIR_DESC_INSTALL_DB",
					"Questo passo installa il software del database Oracle."},

			{"DIR_HDR_REG_DB",
					"Registra home del database Oracle Real Application Clusters"},
			{
					"DIR_DESC_REG_DB",
					"Questo passo registra la destinazione del database Oracle Real Application Clusters e assicura "
							+ "che la home del database Oracle Real Application Clusters venga riconosciuta per le raccolte ECM."},

			{"DIR_HDR_PREDB_CVU", "Controllo CVU pre-installazione database"},

			{"DIR_HDR_DB_CONFIG", "Esegui strumenti di configurazione database"},
			{
					"DIR_DESC_DB_CONFIG",
					"Questo passo esegue gli strumenti di configurazione del database sul primo nodo."},

			{"DIR_HDR_DB_VERIFY",
					"Database Oracle Real Application Clusters: esecuzione verifica"},
			{"DIR_DESC_DB_VERIFY",
					"Questo passo esegue la utility di verifica del database su ciascun nodo."},

			{"DIR_HDR_CLEANUP_DB", "Cleanup area intermedia database"},
			{
					"DIR_DESC_CLEANUP_DB",
					"Questo passo esegue uno script per il cleanup dell'area intermedia temporanea del database impostata per l'installazione."},

			{"PHASE_HDR_FORMAT_OCFS", "Formatta partizioni OCFS"},
			{"PHASE_HDR_MOUNT_PREREQ_FIXUP",
					"Prerequisiti e correzioni di accesso"},
			{"PHASE_HDR_VERIFY_SHARED_LOC", "Verifica posizioni condivise"},

			{"PHASE_DESC_FORMAT_OCFS",
					"Utility per formattare una partizione OCFS."},
			{
					"PHASE_DESC_MOUNT_PREREQ_FIXUP",
					"In questa fase il controllo dei prerequisiti e le correzioni di accesso vengono eseguiti su ciascun nodo."},
			{"PHASE_DESC_VERIFY_SHARED_LOC",
					"Utility per verificare i dispositivi condivisi"},

			{"DIR_HDR_FORMAT_OCFS", "Formattazione partizioni OCFS"},
			{"DIR_HDR_MOUNT_PREREQ_FIXUP",
					"Esecuzione prerequisiti e correzioni di accesso"},
			{"DIR_HDR_VERIFY_SHARED_LOC",
					"Esecuzione CVU per verificare le posizioni condivise"},

			{"DIR_DESC_FORMAT_OCFS",
					"Questo passo formatta le partizioni OCFS, se necessario."},
			{
					"DIR_DESC_MOUNT_PREREQ_FIXUP",
					"Questo passo imposta l'area intermedia per l'esecuzione dei controlli "
							+ "dei prerequisiti e delle correzioni di accesso su tutti i nodi, quindi procede a "
							+ "tale esecuzione (***sono richiesti privilegi root***)."},
			{
					"DIR_DESC_VERIFY_SHARED_LOC",
					"Questo passo esegue Cluster Verification Utility per controllare "
							+ "se le posizioni condivise sono accessibili da tutti i nodi di destinazione."},

			{"CRS_HOME_TGTS_DESC",
					"Lista di destinazioni che richiedono l'impostazione di una Oracle home CRS." },
			{"CRS_HOME_ONE_TGT_DESC",
					"Un nodo che richiede l'impostazione di una Oracle home CRS." },
			{"ASM_HOME_TGTS_DESC",
					"Lista di destinazioni che richiedono l'impostazione di una Oracle home ASM." },
			{
					"RAC_HOME_TGTS_DESC",
					"Lista di destinazioni che richiedono l'impostazione di una Oracle home Oracle Real Application Clusters." },
			{"CLUSTER_TGTS_DESC",
					"Lista di nodi che appartengono al cluster selezionato." },
			{"ALL_TGTS_DESC",
					"Lista di nodi con database e nodi di destinazione selezionati per essere estesi." },
			{
					"REF_TGT_DESC",
					"La destinazione di riferimento selezionata con il database che verrà utilizzato per l'estensione." },

			// Database Cluster Extension
			{"PROCEDURE_NAME_DBEC", "Estensione immediata del database cluster"},
			{"PROCEDURE_DESC_DBEC", "Questa procedura estende un database "
					+ "cluster esistente su un gruppo di nuovi nodi. "
					+ "Grid Infrastructure e Oracle Database vengono estesi e "
					+ "configurati dalla procedura."},

			// Stage PreReqs step
			{"DIR_STAGE_PREREQ_NAME",
					"Posiziona componente dei prerequisiti nell'area intermedia"},
			{"DIR_STAGE_PREREQ_DESC",
					"Passo per posizionare il componente dei prerequisiti in tutti i nodi di destinazione."},

			// Preparing Agent Zip
			{"DIR_AGENT_ZIP_COPY_NAME", "Preparazione archivio dell'agente"},
			{"DIR_AGENT_ZIP_COPY_DESC",
					"Passo per preparare un archivio dell'agente sul "
							+ "computer di destinazione di riferimento."},

			// Cloning agent to nodes
			{
					"DIR_CLONE_AGENT_TO_NODES_NAME",
					"Copia e posizionamento nell'area intermedia dell'archivio dell'agente, seguiti dalla copia."},
			{
					"DIR_CLONE_AGENT_TO_NODES_DESC",
					"Propaga l'agente sui nodi non gestiti da Enterprise Manager. "
							+ "Ciò prevede la copia dell'archivio, seguita dal posizionamento nell'area "
							+ "intermedia, dalla copia e dalla configurazione richiesta."},

			// Cluster Introspection step
			{"DIR_CLUSTER_INTROSPECTION_NAME",
					"Introspezione cluster selezionato"},
			{"DIR_CLUSTER_INTROSPECTION_DESC",
					"Passo per ottenere le posizioni della memoria condivisa "
							+ "e dei file di database del database cluster selezionato."},

			// Prerequisites Execution step
			{"DIR_PREREQ_EXECUTION_NAME",
					"Esecuzione di prerequisiti e correzioni"},
			{"DIR_PREREQ_EXECUTION_DESC",
					"Passo per eseguire i controlli dei prerequisiti sui nodi da estendere. "
							+ "Nel caso di prerequisiti con errori, vengono eseguite le correzioni."},

			// Preparing CRS Clone Zip
			{"DIR_PREPARE_CRS_CLONE_ZIP_NAME",
					"Preparazione archivio Grid Infrastructure di origine"},
			{
					"DIR_PREPARE_CRS_CLONE_ZIP_DESC",
					"Passo per preparare un file di archivio della Oracle home Grid Infrastructure "
							+ "per il database cluster esistente. Questa operazione viene eseguita dalla destinazione di riferimento selezionata." },

			// Copying CRS Clone Zip to all nodes
			{"COPY_COPY_CRS_CLONE_ZIP_NAME",
					"Copia archivio Grid Infrastructure di origine"},
			{
					"COPY_COPY_CRS_CLONE_ZIP_DESC",
					"Passo per copiare l'origine di Grid Infrastructure "
							+ "dall'host di riferimento su tutti i nodi che richiedono "
							+ "l'installazione di Grid Infrastructure."},

			// Stage CRS Clone Zip on all nodes
			{"DIR_STAGE_CRS_CLONE_ZIP_NAME",
					"Posiziona archivio Grid Infrastructure nell'area intermedia"},
			{
					"DIR_STAGE_CRS_CLONE_ZIP_DESC",
					"Passo per posizionare nell'area intermedia il file di "
							+ "archivio Grid Infrastructure su tutti i nodi che richiedono "
							+ "l'installazione di Grid Infrastructure."},

			// Cloning CRS Home
			{"DIR_CRS_CLONE_NAME",
					"Duplicazione home Grid Infrastructure"},
			{
					"DIR_CRS_CLONE_DESC",
					"Passo per duplicare la Oracle home di Grid Infrastructure sui nuovi nodi. "
							+ "La home verrà configurata nel computer specifico."},

			// CRS Add Node step
			{"DIR_CRS_ADD_NODE_NAME", "Grid Infrastructure: Aggiungi nodo"},
			{"DIR_CRS_ADD_NODE_DESC",
					"Aggiunge i nuovi nodi alla configurazione Grid Infrastructure esistente."},

			// RAC Add Node step
			{"DIR_RAC_ADD_NODE_NAME",
					"Oracle Real Application Clusters: Aggiungi nodo"},
			{
					"DIR_RAC_ADD_NODE_DESC",
					"Passo per aggiungere i nuovi nodi al database o ai database Oracle Real Application "
							+ "Clusters esistenti. Nel caso di un cluster GPnP, tutte le destinazioni Oracle Real Application "
							+ "Clusters verranno aggiunte ai nuovi nodi in loop." },

			// CRS Update Nodelist step
			{"DIR_CRS_UPDATE_NODELIST_NAME",
					"Grid Infrastructure: aggiornamento lista nodi"},
			{"DIR_CRS_UPDATE_NODELIST_DESC",
					"Questo passo consente di aggiornare i nodi esistenti "
							+ "del cluster con le informazioni sulla lista dei nuovi nodi."},

			// CRS Add Node Root step
			{"DIR_CRS_ROOT_ADD_NODE_NAME",
					"Grid Infrastructure: Aggiungi nodo root"},
			{
					"DIR_CRS_ROOT_ADD_NODE_DESC",
					"Questo passo esegue gli script root che aggiungono nuovi nodi "
							+ "a Grid Infrastructure."},

			// CRS Root Scripts
			{"DIR_CRS_ROOT_SCRIPTS_NAME",
					"Grid Infrastructure: esecuzione script root"},
			{
					"DIR_CRS_ROOT_SCRIPTS_DESC",
					"Questo passo viene eseguito sui nuovi nodi per attivare i daemon Grid Infrastructure "
							+ "sui nuovi nodi (***sono richiesti privilegi root***)" },
			{
					"DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC",
					"Esegue questo passo sui nuovi nodi per attivare i daemon Grid Infrastructure "
							+ "sui nuovi nodi (***sono richiesti privilegi root***)" },
			// CRS configuration
			{
					"DIR_CRS_RACGONS_CONFIG_NAME",
					"Configurazione Grid Infrastructure" },
			{
					"DIR_CRS_RACGONS_CONFIG_DESC",
					"Questo passo esegue le utility di configurazione di Grid Infrastructure." },
			{
					"DIR_HDR_REG_CRS_NAME",
					"Registrazione home Grid Infrastructure" },
			{
					"DIR_DESC_REG_CRS_DESC",
					"Le home Grid Infrastructure installate sulle destinazioni selezionate "
							+ "vengono registrate nell'inventario dell'agente che gestisce il nodo."},

			// Preparing ASM Clone Zip
			{"DIR_PREPARE_ASM_CLONE_ZIP_NAME",
					"Preparazione archivio ASM di origine"},
			{
					"DIR_PREPARE_ASM_CLONE_ZIP_DESC",
					"Passo per preparare un file di archivio della Oracle home ASM "
							+ "per l'host di riferimento selezionato del database cluster esistente."},

			// Copying ASM Clone Zip to all nodes
			{"COPY_COPY_ASM_CLONE_ZIP_NAME", "Copia archivio ASM"},
			{
					"COPY_COPY_ASM_CLONE_ZIP_DESC",
					"Passo per copiare l'origine ASM dall'host di riferimento a tutti i nodi "
							+ "che richiedono un'installazione ASM."},

			// Stage ASM Clone Zip on all nodes
			{"DIR_STAGE_ASM_CLONE_ZIP_NAME",
					"Posiziona archivio ASM nell'area intermedia"},
			{
					"DIR_STAGE_ASM_CLONE_ZIP_DESC",
					"Passo per posizionare nell'area intermedia il file ZIP ASM sui nodi che richiedono "
							+ "l'installazione di Grid Infrastructure."},

			// Cloning ASM Home
			{"DIR_ASM_CLONE_NAME", "Copia home ASM"},
			{
					"DIR_ASM_CLONE_DESC",
					"Passo per copiare la Oracle home ASM sui nuovi nodi. "
							+ "Questa operazione configurerà la home per il computer specifico."},

			// ASM Update Node List
			{"DIR_ASM_UPDATE_NODELIST_NAME", "ASM: aggiornamento lista di nodi home"},
			{"DIR_ASM_UPDATE_NODELIST_DESC",
					"Questo passo aggiorna i nodi esistenti con le informazioni "
							+ "sulla lista dei nuovi nodi."},

			// ASM Root Scripts
			{"DIR_ASM_ROOT_SCRIPTS_NAME", "ASM: esecuzione script root"},
			{"DIR_ASM_ROOT_SCRIPTS_DESC",
					"Questo passo consente di eseguire gli script root dalla home ASM."},

			// Preparing RAC Clone Zip
			{"DIR_PREPARE_RAC_CLONE_ZIP_NAME",
					"Preparazione dell'archivio Oracle Real Application Clusters di origine"},
			{
					"DIR_PREPARE_RAC_CLONE_ZIP_DESC",
					"Passo per preparare un file ZIP della Oracle home di database Oracle Real Application Clusters "
							+ "dall'host di riferimento selezionato del database cluster esistente." },

			// Copying RAC Clone Zip to all nodes
			{"COPY_COPY_RAC_CLONE_ZIP_NAME",
					"Copia archivio di database Oracle Real Application Clusters"},
			{
					"COPY_COPY_RAC_CLONE_ZIP_DESC",
					"Passo per copiare l'origine di database Oracle Real Application Clusters dall'host di riferimento a tutti i nodi "
							+ "che richiedono un'installazione ASM."},

			// Stage RAC Clone Zip on all nodes
			{"DIR_STAGE_RAC_CLONE_ZIP_NAME",
					"Posiziona archivio di database Oracle Real Application Clusters nell'area intermedia"},
			{
					"DIR_STAGE_RAC_CLONE_ZIP_DESC",
					"Passo per posizionare nell'area intermedia il file ZIP di database Oracle Real Application Clusters "
							+ "sui nodi che richiedono l'installazione di Grid Infrastructure."},

			// Cloning RAC Home
			{"DIR_RAC_CLONE_NAME",
					"Home database Oracle Real Application Clusters: aggiungi nodo"},
			{
					"DIR_RAC_CLONE_DESC",
					"Aggiunge un nodo della Oracle home di database Oracle Real Application Clusters sui nuovi nodi. "
							+ "Questa operazione configurerà la home per il computer specifico."},

			// RAC Update Node List
			{"DIR_RAC_UPDATE_NODELIST_NAME",
					"Oracle home: aggiornamento lista di nodi"},
			{"DIR_RAC_UPDATE_NODELIST_DESC",
					"Questo passo consente di aggiornare i nodi esistenti con le informazioni sulla lista dei nuovi nodi."},

			// RAC Root Scripts
			{"DIR_RAC_ROOT_SCRIPTS_NAME",
					"Database Oracle Real Application Clusters: esecuzione script root"},
			{
					"DIR_RAC_ROOT_SCRIPTS_DESC",
					"Esegue gli script root dalla home del database Oracle Real Application Clusters (*** sono richiesti privilegi root ***)."},
			{
					"DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC",
					"Esegue gli script root dalla home del database Oracle Real Application Clusters (*** sono richiesti privilegi root ***)." },
			{
					"DIR_HDR_REG_DB_NAME",
					"Database Oracle Real Application Clusters: registrazione Oracle home" },
			{
					"DIR_HDR_REG_DB_DESC",
					"Le Oracle home di database Oracle Real Application Clusters installate sulle destinazioni selezionate "
							+ "vengono registrate nell'inventario dell'agente che gestisce il nodo." },

			// RAC Add Instance step
			{
					"JOB_RAC_ADD_INSTANCE_NAME",
					"Aggiungi istanza database Oracle Real Application Clusters" },
			{
					"JOB_RAC_ADD_INSTANCE_DESC",
					"Passo per aggiungere istanze di database Oracle Real Application Clusters "
							+ "ai nuovi nodi. Viene eseguito solo se non si tratta di un cluster GPnP "
							+ "in cui verrà estesa una sola destinazione di database Oracle Real Application Clusters. "
							+ "Nel caso di un cluster GPnP, questo passo verrà disabilitato."},

			// Compute AgentPush step
			{"COMPUTE_AGENT_PUSH_NAME",
					"Esegui il PUSH degli agenti sui nuovi nodi"},
			{
					"COMPUTE_AGENT_PUSH_DESC",
					"Passo per eseguire il PUSH degli agenti di controllo "
							+ "sui nodi non gestiti da Oracle Enterprise Manager."},

			// Compute Load ClusterData step
			{"COMPUTE_LOAD_CLUSTER_DATA_NAME", "Carica dati runtime del cluster"},
			{
					"COMPUTE_LOAD_CLUSTER_DATA_DESC",
					"Passo che analizza il risultato dell'introspezione del cluster "
							+ "e che carica i risultati nei dati di runtime." },

			// Prerequisites only Execution step
			{"DIR_PREREQ_ONLY_EXECUTION_NAME", "Passo solo per prerequisiti"},
			{"DIR_PREREQ_ONLY_EXECUTION_DESC",
					"Passo per eseguire solo i prerequisiti. Le correzioni automatiche non verranno eseguite. "
							+ "Esegue Cluster Verification Utility (CVU). "
							+ "Può essere abilitato se i prerequisiti devono essere eseguiti solo "
							+ "come parte della fase."},

			// Discovery step
			{"DIR_DISCOVERY_NAME", "Passo di rilevamento delle destinazioni"},
			{"DIR_DISCOVERY_DESC",
					"Questo passo esegue il rilevamento delle destinazioni e registra "
							+ "quelle nuove in Enterprise Manager."},

			// Setup ASM Block devices step
			{"DIR_ASM_DISK_SETUP_NAME", "Imposta dispositivi di blocco ASM"},
			{"DIR_ASM_DISK_SETUP_DESC",
					"Questo passo configura i dispositivi di blocco e assicura "
							+ "la correttezza dei proprietari."},

			// Setup CRS Home Target step
			{"DIR_SETUP_CRS_HOME_NAME",
					"Imposta la Oracle home di Grid Infrastructure"},
			{
					"DIR_SETUP_CRS_HOME_DESC",
					"Questo passo imposta la posizione della Oracle home Grid Infrastructure "
							+ "per tutti gli altri passi."},

			// Setup ASM Home Target Step
			{"DIR_SETUP_ASM_HOME_NAME", "Imposta Oracle home ASM"},
			{"DIR_SETUP_ASM_HOME_DESC",
					"Questo passo imposta la posizione della Oracle home ASM per "
							+ "tutti gli altri passi."},

			// Setup RAC Home Target Step
			{
					"DIR_SETUP_RAC_HOME_NAME",
					"Imposta la Oracle home di database Oracle Real Application Clusters" },
			{
					"DIR_SETUP_RAC_HOME_DESC",
					"Questo passo imposta la posizione della Oracle home di database Oracle Real Application Clusters "
							+ "per tutti gli altri passi." },

			// Deployment Procedure Phases
			// Stage Prerequisites component Phase
			{"PHASE_STAGE_PREREQ_NAME",
					"Posiziona prerequisiti nell'area intermedia"},
			{
					"PHASE_STAGE_PREREQ_DESC",
					"In questa fase il componente dei prerequisiti e delle correzioni "
							+ "viene posizionato nell'area intermedia."},

			// Agent Zip Copy Phase
			{"PHASE_AGENT_ZIP_COPY_NAME",
					"Eseguire il PUSH degli agenti sui nodi."},
			{
					"PHASE_AGENT_ZIP_COPY_DESC",
					"In questa fase viene eseguito il PUSH degli agenti di controllo "
							+ "sui nodi non gestiti da Enterprise Manager."},

			// Cluster Introspection Phase
			{"PHASE_CLUSTER_INTROSPECTION_NAME",
					"Fase di introspezione del cluster"},
			{
					"PHASE_CLUSTER_INTROSPECTION_DESC",
					"In questa fase viene eseguita l'utility di introspezione "
							+ "del cluster sulla destinazione di riferimento."},

			// Phases for Extend Cluster
			// CRS Zip step
			{"PHASE_CRS_ZIP_NAME", "Grid Infrastructure: creazione archivio"},
			{"PHASE_CRS_ZIP_DESC",
					"In questo passo viene archiviata l'origine Grid "
							+ "Infrastructure dalla destinazione di riferimento."},

			// Copying and staging CRS Clone Zip to new nodes
			{"PHASE_STAGE_CRS_CLONE_ZIP_NAME",
					"Copia e posiziona nell'area intermedia l'archivio Grid Infrastructure "
							+ "sui nuovi nodi"},
			{
					"PHASE_STAGE_CRS_CLONE_ZIP_DESC",
					"L'archivio Grid Infrastructure viene copiato su tutti i nuovi nodi e viene "
							+ "posizionato nell'area intermedia della posizione della Oracle home Grid Infrastructure."},

			// CRS Clone Phase
			{"PHASE_CRS_CLONE_NAME", "Duplicazione di Grid Infrastructure"},
			{
					"PHASE_CRS_CLONE_DESC",
					"Questa fase esegue il passo di copia richiesto "
							+ "sulle home copiate nei nuovi nodi."
			},

			// CRS Add Node Phase
			{"PHASE_CRS_ADD_NODE_NAME", "Grid Infrastructure: Aggiungi nodo"},
			{"PHASE_CRS_ADD_NODE_DESC",
					"Fase in cui le destinazioni Grid Infrastructure vengono aggiunte ai nuovi nodi."},

			// RAC Add Node Phase
			{"PHASE_RAC_ADD_NODE_NAME",
					"Database Oracle Real Application Cluster: aggiungi nodo"},
			{
					"PHASE_RAC_ADD_NODE_DESC",
					"Fase in cui vengono aggiunte destinazioni di database Oracle Real Application Cluster "
							+ "(RAC) sui nuovi nodi."},

			// CRS Update Node List Phase
			{"PHASE_CRS_UPDATE_NODELIST_NAME",
					"Grid Infrastructure: aggiornamento lista di nodi"},
			{
					"PHASE_CRS_UPDATE_NODELIST_DESC",
					"In questa fase vengono aggiornate le informazioni della lista di nodi "
							+ "nelle home Grid Infrastructure esistenti."},

			// CRS Root Scripts Phase
			{"PHASE_CRS_ROOT_SCRIPTS_NAME", "Grid Infrastructure: script root"},
			{"PHASE_CRS_ROOT_SCRIPTS_DESC",
					"Vengono eseguiti gli script root di Grid Infrastructure."},

			// CRS Configuration Phase
			{"PHASE_CRS_RACGONS_CONFIG_NAME", "Configurazione Grid Infrastructure"},
			{
					"PHASE_CRS_RACGONS_CONFIG_DESC",
					"In questa fase vengono eseguiti gli strumenti di configurazione di Grid "
							+ "Infrastructure e vengono configurati i nuovi nodi sul cluster."},

			// Asm Clone Zip Phase
			{"PHASE_ASM_ZIP_NAME", "Creazione archivio ASM"},
			{
					"PHASE_ASM_ZIP_DESC",
					"L'origine ASM della destinazione di riferimento viene archiviata nell'ambito di questo passo."},

			// Copying and staging ASM Clone Zip to new nodes
			{
					"PHASE_STAGE_ASM_CLONE_ZIP_NAME",
					"Copia e posiziona archivio ASM nell'area intermedia"},
			{
					"PHASE_STAGE_ASM_CLONE_ZIP_DESC",
					"In questa fase l'archivio ASM viene copiato sui nodi che richiedono "
							+ "l'installazione ASM, quindi viene posizionato nell'area "
							+ "intermedia della Oracle home ASM."},

			// ASM CLone Phase
			{"PHASE_ASM_CLONE_NAME", "Copia ASM"},
			{
					"PHASE_ASM_CLONE_DESC",
					"Questa fase esegue il passo di copia richiesto "
							+ "sulle home copiate nei nuovi nodi."
			},

			// ASM Update Node List Phase
			{"PHASE_ASM_UPDATE_NODELIST_NAME", "ASM: aggiornamento lista di nodi"},
			{
					"PHASE_ASM_UPDATE_NODELIST_DESC",
					"In questa fase vengono aggiornate le informazioni sulla lista di nodi nelle home ASM "
							+ "esistenti."},

			// ASM Root Scripts Phase
			{"PHASE_ASM_ROOT_SCRIPTS_NAME", "ASM: script root"},
			{"PHASE_ASM_ROOT_SCRIPTS_DESC",
					"Vengono eseguiti gli script root ASM."},

			// RAC Clone Zip Phase
			{"PHASE_RAC_ZIP_NAME",
					"Database Oracle Real Application Cluster: creazione archivio"},
			{
					"PHASE_RAC_ZIP_DESC",
					"Viene archiviata l'origine del database Oracle Real Application Cluster "
							+ "proveniente dalla destinazione di riferimento come parte di questo passo."},

			// Copying and staging RAC Clone Zip to new nodes
			{
					"PHASE_STAGE_RAC_CLONE_ZIP_NAME",
					"Posiziona archivio di database Oracle Real Application Cluster nell'area intermedia" },
			{
					"PHASE_STAGE_RAC_CLONE_ZIP_DESC",
					"In questa fase l'archivio di database Oracle Real Application Cluster viene copiato sui nodi che richiedono "
							+ "l'installazione di un database Oracle Real Application Cluster. Inoltre, l'archivio viene posizionato "
							+ "nell'area intermedia della Oracle home del database Real Application Cluster." },

			// RAC Clone Phase
			{
					"PHASE_RAC_CLONE_NAME",
					"Database Oracle Real Application Cluster: aggiungi nodo" },
			{
					"PHASE_RAC_CLONE_DESC",
					"In questa fase viene eseguita l'aggiunta della Oracle home del database Oracle Real Application Cluster "
							+ "sui nuovi nodi." },

			// RAC Update Node List Phase
			{
					"PHASE_RAC_UPDATE_NODELIST_NAME",
					"Database Oracle Real Application Clusters: aggiornamento lista di nodi" },
			{
					"PHASE_RAC_UPDATE_NODELIST_DESC",
					"In questa fase vengono aggiornate le informazioni sulla lista di nodi "
							+ "nelle home Oracle Real Application Cluster esistenti." },

			// RAC Root Scripts Phase
			{
					"PHASE_RAC_ROOT_SCRIPTS_NAME",
					"Database Oracle Real Application Cluster: script root" },
			{
					"PHASE_RAC_ROOT_SCRIPTS_DESC",
					"Vengono eseguiti gli script root del database Oracle Real Application Cluster." },

			// RAC Add Instance Phase
			{
					"PHASE_RAC_ADD_INSTANCE_NAME",
					"Database Oracle Real Application Cluster: aggiungi istanza" },
			{
					"PHASE_RAC_ADD_INSTANCE_DESC",
					"In questa fase vengono aggiunte istanze di database Oracle Real Application "
							+ "Cluster sui nuovi nodi." },

			// Discovery Phase
			{"PHASE_DISCOVERY_NAME", "Fase di rilevamento delle destinazioni"},
			{"PHASE_DISCOVERY_DESC",
					"Fase in cui vengono rilevate le nuove destinazioni portate sui nuovi nodi."},

			// Initialization step
			{"COMPUTE_INIT_DP_NAME", "Inizializza procedura di distribuzione"},
			{
					"COMPUTE_INIT_DP_DESC",
					"Inizializza l'esecuzione della procedura di distribuzione corrente. "
							+ "Le variabili derivate vengono impostate mediante calcoli. Non disabilitare o eliminare questo passo."},
			{
					"DIR_SETUP_SSH_NAME",
					"Imposta SSH per l'utente Grid Infrastructure" },
			{
					"DIR_SETUP_SSH_DESC",
					"L'SSH viene stabilito da ogni nodo a tutti i nodi sul cluster risultante per "
							+ "l'utente che installa Grid Infrastructure."},
			{
					"DIR_SETUP_RAC_SSH_NAME",
					"Imposta SSH per utente di database Oracle Real Application Cluster" },
			{
					"DIR_SETUP_RAC_SSH_DESC",
					"L'SSH viene stabilito da ogni nodo a tutti i nodi sul cluster risultante "
							+ "per l'utente che installa un database Oracle Real Application Cluster."},

			{
					"DIR_RAC_ADD_INSTANCE_NAME",
					"Database Oracle Real Application Cluster: aggiungi istanza" },
			{
					"DIR_RAC_ADD_INSTANCE_DESC",
					"Vengono create istanze di database Oracle Real Application Clusters (RAC) sui nuovi nodi."},
			{
					"DIR_HDR_EXE_PREREQ_CHECKS",
					"Esegui controlli dei prerequisiti" },
			{
					"DIR_DESC_EC_EXE_PREREQ_CHECKS",
					"Esegue i controlli dei prerequisiti sui nodi da estendere. "
							+ "Questo passo viene eseguito sulle piattaforme Unix. Potrebbe non riuscire "
							+ "se non vengono rispettati uno o più prerequisiti. La mancata esecuzione di questo passo "
							+ "non impedisce il completamento della procedura di distribuzione."},
			{
					"DIR_DESC_RAC_EXE_PREREQ_CHECKS",
					"Esegue i controlli dei prerequisiti sui nodi per il provisioning del cluster. "
							+ "Questo passo viene eseguito sui sistemi operativi Unix. Potrebbe non riuscire "
							+ "se non vengono soddisfatti uno o più prerequisiti. La mancata esecuzione di questo "
							+ "passo non impedisce il completamento della procedura di distribuzione."},
			{
					"DIR_HDR_EXE_CHECK_IF_FIXUP_REQ",
					"Verifica se sono richieste correzioni" },
			{
					"DIR_DESC_EXE_CHECK_IF_FIXUP_REQ",
					"Verifica se è necessario correggere i nodi." },
			{
					"DIR_HDR_EXE_FIXUP",
					"Esegui correzioni di sistema" },
			{
					"DIR_DESC_EXE_FIXUP",
					"Esegue correzioni a livello di sistema in base "
							+ "agli errori dei controlli dei prerequisiti nel passo precedente. "
							+ "Questo passo viene eseguito sui sistemi operativi Unix e viene "
							+ "saltato se il passo 'Esegui controlli dei prerequisiti' è "
							+ "disabilitato o se l'esecuzione riesce (***sono richiesti privilegi root***)."},
			{
					"DIR_DESC_EXE_MANUAL_FIXUP",
					"Esegue correzioni a livello di sistema in base agli errori dei controlli "
							+ "dei prerequisiti nel passo precedente. "
							+ "Esegue questo passo solo sui sistemi operativi Unix. Saltare questo "
							+ "passo se il passo 'Esegui controlli dei prerequisiti' è disabilitato o "
							+ "se l'esecuzione riesce (***sono richiesti privilegi root***)."},
			{
					"DIR_HDR_VERIFY_FIXES",
					"Verifica i controlli dei prerequisiti" },
			{
					"DIR_DESC_EC_VERIFY_FIXES",
					"Esegue i controlli dei prerequisiti sui nodi da estendere. "
							+ "Eventuali errori in questo passo indicano che uno o più controlli "
							+ "dei prerequisiti non sono stati corretti automaticamente e richiedono "
							+ "un intervento manuale. Si consiglia di risolvere il problema e di "
							+ "provare a eseguire di nuovo questo passo nei nodi con errori. "
							+ "Questo passo viene eseguito sui sistemi operativi Unix e viene saltato "
							+ "se il passo 'Esegui controlli dei prerequisiti' è disabilitato o "
							+ "se l'esecuzione riesce."},

			// Prerequiste Execution step
			{
					"DIR_PREREQ_WIN_EXECUTION_NAME",
					"Esecuzione dei prerequisiti per Windows" },
			{
					"DIR_PREREQ_WIN_EXECUTION_DESC",
					"Esegue i controlli dei prerequisiti sui nodi per l'operazione di estensione. "
							+ "Questo passo è abilitato sulle piattaforme Windows."},

			{"STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS", "Verifica"},
			{
					"STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS",
					"Verifica lo stato dei servizi Grid Infrastructure. Non disabilitare o eliminare questo passo. "
							+ "Potrebbe non riuscire se un servizio qualsiasi non è disponibile. "
							+ "La mancata esecuzione di questo passo non impedisce il completamento della procedura di distribuzione."},
			{"PHASE_NAME_DELETE_CONFIG", "Elimina configurazione"},
			{
					"PHASE_DESC_DELETE_CONFIG",
					"Elimina le istanze dai nodi selezionati e aggiorna la configurazione del cluster."},
			{"STEP_NAME_DELETE_INSTANCE", "Elimina tutte le istanze"},
			{
					"STEP_DESC_DELETE_INSTANCE",
					"Rimuove tutte le istanze e i listener da tutte le home di database Oracle Real Application "
							+ "Cluster sui nodi da eliminare."},
			{"STEP_NAME_DELETE_NODES_FROM_CRS",
					"Elimina nodi da Grid Infrastructure"},
			{
					"STEP_DESC_DELETE_NODES_FROM_CRS",
					"Rimuove i nodi da Grid Infrastructure (***sono richiesti privilegi root***)."},
			{"STEP_NAME_STOP_ASM_FROM_CRS", "Arresta servizi ASM"},
			{
					"STEP_DESC_STOP_ASM_FROM_CRS",
					"Arresta i servizi ASM in Grid Infrastructure per i nodi in fase di eliminazione."},
			{"STEP_NAME_STOP_LISTENER_FROM_CRS", "Arresta servizi listener"},
			{
					"STEP_DESC_STOP_LISTENER_FROM_CRS",
					"Arresta i servizi del listener in Grid Infrastructure per i nodi in fase di "
							+ "eliminazione."},
			{"PHASE_NAME_DELETE_DB_HOMES", "Elimina home database"},
			{
					"PHASE_DESC_DELETE_DB_HOMES",
					"Elimina le home di database dal nodo o dai nodi da eliminare."},
			{"STEP_NAME_UPDATE_INVENTORY", "Aggiorna inventario"},
			{"STEP_DESC_UPDATE_INVENTORY",
					"Aggiorna l'inventario centrale nei nodi da eliminare."},
			{"STEP_NAME_DELETE_DB_HOMES", "Disinstalla database"},
			{
					"STEP_DESC_DELETE_DB_HOMES",
					"Disinstalla il database Oracle Real Application Cluster dai nodi da eliminare."},
			{"PHASE_NAME_UPDATE_NODELIST", "Aggiorna lista di nodi rimanenti"},
			{"PHASE_DESC_UPDATE_NODELIST",
					"Aggiorna la lista di nodi rimasti sul cluster."},
			{"STEP_NAME_UPDATE_NODELIST", "Aggiorna lista di nodi"},
			{"STEP_DESC_UPDATE_NODELIST",
					"Aggiorna la lista di nodi su ogni home nel nodo."},
			{"PHASE_NAME_DELETE_ASM_HOMES", "Elimina home ASM"},
			{
					"PHASE_DESC_DELETE_ASM_HOMES",
					"Elimina le home ASM per il nodo o i nodi da eliminare."},
			{"STEP_NAME_DELETE_ASM_HOMES", "Disinstalla ASM"},
			{"STEP_DESC_DELETE_ASM_HOMES",
					"Disinstalla ASM dai nodi da eliminare."},
			{"PHASE_NAME_CLEANUP_NODES", "Cleanup nodi"},
			{
					"PHASE_DESC_CLEANUP_NODES",
					"Esegue le operazioni necessarie di cleanup, come la rimozione delle configurazioni "
							+ "del daemon ONS e l'annullamento della registrazione dei servizi del listener."},
			{"STEP_NAME_CLEANUP_NODES", "Cleanup Grid Infrastructure"},
			{
					"STEP_DESC_CLEANUP_NODES",
					"Esegue il cleanup della configurazione di Grid Infrastructure dai nodi in fase di "
							+ "eliminazione."},
			{"PHASE_NAME_DELETE_NODES",
					"Annulla configurazione Grid Infrastructure"},
			{
					"PHASE_DESC_DELETE_NODES",
					"Annulla la configurazione di Grid Infrastructure sui nodi in fase di eliminazione." },
			{"PHASE_NAME_UPDATE_CRS", "Aggiorna Grid Infrastructure"},
			{
					"PHASE_DESC_UPDATE_CRS",
					"Aggiorna Grid Infrastructure sui nodi rimanenti."},
			{"STEP_NAME_UPDATE_CRS", "Aggiorna nodi"},
			{
					"STEP_DESC_UPDATE_CRS",
					"Esegue gli script root sui nodi rimanenti in Grid Infrastructure. "
							+ "Questo passo potrebbe non riuscire se i nodi sono stati già rimossi da "
							+ "Grid Infrastructure. La mancata esecuzione di questo passo non causerà errori nella procedura "
							+ "di distribuzione. (***sono richiesti privilegi root***)"
			},
			{
					"STEP_DESC_UPDATE_MANUAL_CRS",
					"Esegue gli script root sui nodi rimanenti in Grid Infrastructure. "
							+ "Questo passo potrebbe non riuscire se i nodi sono stati già rimossi da Grid Infrastructure. "
							+ "La mancata esecuzione di questo passo non causerà errori nella procedura di distribuzione. "
							+ "(***sono richiesti privilegi root***)" },
			{"PHASE_NAME_REMOVE_OCR", "Cleanup registro Grid Infrastructure"},
			{
					"PHASE_DESC_REMOVE_OCR",
					"Rimuove Oracle Grid Infrastructure Registry (OCR) prima di completare l'eliminazione di "
							+ "Grid Infrastructure." },
			{
					"STEP_NAME_REMOVE_OCR",
					"Rimuovi registro Grid Infrastructure" },
			{
					"STEP_DESC_REMOVE_OCR",
					"Esegue lo script rootdeinstall sul nodo di riferimento in caso di eliminazione "
							+ "completa del cluster (***sono richiesti privilegi root***)." },
			{"PHASE_NAME_CLEANUP_SOFTWARE", "Cleanup software"},
			{"PHASE_DESC_CLEANUP_SOFTWARE",
					"Esegue il cleanup del software dai nodi eliminati."},
			{"STEP_NAME_DEINSTALL", "Disinstalla CRS"},
			{"STEP_DESC_DEINSTALL",
					"Disinstalla il software CRS dai nodi da eliminare."},
			{"PHASE_NAME_VERIFY_CLUSTERWARE", "Verifica Grid Infrastructure"},
			{
					"PHASE_DESC_VERIFY_CLUSTERWARE",
					"Se non viene eliminato l'intero cluster, questo passo verifica che Grid "
							+ "Infrastructure sia aggiornato e che i nodi rimasti sul cluster funzionino correttamente."},
			{"STEP_NAME_VERIFY_CLUSTERWARE",
					"Verifica Grid Infrastructure per i nodi rimanenti"},
			{
					"STEP_DESC_VERIFY_CLUSTERWARE",
					"Esegue Cluster Verification Utility (CVU) per verificare che i nodi rimasti sul cluster "
							+ "funzionino correttamente."},
			{"PHASE_NAME_CLEANUP_CLUSTER_FILES", "Cleanup file cluster"},
			{"PHASE_DESC_CLEANUP_CLUSTER_FILES",
					"Esegue il cleanup dei file del cluster dai nodi da eliminare."},
			{"STEP_NAME_REMOVE_CLUSTER_FILES", "Elimina file cluster"},
			{
					"STEP_DESC_REMOVE_CLUSTER_FILES",
					"Elimina i file del cluster dal sistema operativo (***sono richiesti privilegi root***)." },
			{"STEP_NAME_REMOVE_ORCL_CLUSTER", "Elimina file ORCLcluster"},
			{
					"STEP_DESC_REMOVE_ORCL_CLUSTER",
					"Elimina il file ORCLcluster dai nodi in fase di eliminazione. "
							+ "Questo passo non viene eseguito se sono in uso cluster 9i (***sono richiesti privilegi root***)." },
			{"STEP_NAME_RE_READ_INITTAB", "Leggi di nuovo file Inittab"},
			{
					"STEP_DESC_RE_READ_INITTAB",
					"Legge di nuovo il file /etc/inittab nel sistema "
							+ "operativo (***sono richiesti privilegi root***)." },

			// DB Delete node
			{
					"PROCEDURE_NAME_DBDN",
					"Ridimensiona Oracle Real Application Clusters" },
			{
					"PROCEDURE_DESC_DBDN",
					"Questa procedura elimina i nodi da Oracle Real Application Clusters "
							+ "per ridimensionare il cluster."},
			{"PHASE_NAME_INITIALIZATION", "Fase di inizializzazione"},
			{"PHASE_DESC_INITIALIZATION",
					"Inizializza il runtime e verifica lo stato dei servizi di Grid Infrastructure." },
			{
					"PHASE_ADD_LISTENER_NAME",
					"Aggiungi istanza Oracle Real Application Clusters (RAC) " },
			{
					"PHASE_ADD_LISTENER_DESC",
					"Aggiunge un'istanza di Oracle Real Application Clusters (RAC) sui nuovi nodi."},
			{"DIR_ADD_LISTENERS_NAME", "Impostazione listener"},
			{
					"DIR_ADD_LISTENERS_DESC",
					"Esegue l'impostazione dei listener per portarli sui nuovi nodi."},
			{"PHASE_EMCA_INSTANCE_NAME",
					"Configurazione di Enterprise Manager"},
			{
					"PHASE_EMCA_INSTANCE_DESC",
					"Configura Enterprise Manager per un database Oracle RAC (Real Application Clusters) "
							+ "gestito mediante criteri sui nuovi nodi."},

			{
					"DIR_RAC_ADD_EMCA_INSTANCE_NAME",
					"Configurazione di Enterprise Manager per un database Oracle RAC (Real Application Clusters)" },
			{
					"DIR_RAC_ADD_EMCA_INSTANCE_DESC",
					"Esegue l'Assistente alla configurazione di Enterprise Manager per un "
							+ "database Oracle RAC (Real Application Clusters) gestito mediante criteri."},

			{"PHASE_HDR_INIT_CRS", "Inizializza Grid Infrastructure"},
			{
					"PHASE_DESC_INIT_CRS",
					"Esegue gli script rootdeletenode sui nodi esistenti di Grid Infrastructure. "
							+ "L'esecuzione di questo passo assicura che venga eseguito il cleanup dei file rimanenti dopo un'eliminazione "
							+ "incompleta di Grid Infrastructure (***sono richiesti privilegi root***)." },
			{
					"STEP_DESC_UPDATE_CRS",
					"Esegue gli script rootdeletenode sui nodi rimanenti di Grid Infrastructure. "
							+ "Potrebbe non riuscire se i nodi sono già stati rimossi da Grid Infrastructure. La mancata esecuzione di "
							+ "questo passo non impedisce il completamento della procedura di distribuzione (***sono richiesti privilegi root***)." },

			{
					"PHASE_HDR_PREP_CLUSTERWARE",
					"Prepara posizioni Grid Infrastructure" },
			{
					"PHASE_DESC_PREP_CLUSTERWARE",
					"Rimuove i nodi da Grid Infrastructure. L'esecuzione di questo "
							+ "passo assicura che venga eseguito il cleanup dei file rimanenti dopo un'eliminazione "
							+ "incompleta di Grid Infrastructure. Potrebbe non riuscire se i nodi sono già stati rimossi "
							+ "da Grid Infrastructure. La mancata esecuzione di questo passo non impedisce il "
							+ "completamento della procedura di distribuzione (***sono richiesti privilegi root***)." },
			{
					"DIR_DESC_PREP_CLUSTERWARE",
					"Rimuove i nodi da Grid Infrastructure. L'esecuzione di questo passo assicura che "
							+ "venga eseguito il cleanup dei file rimanenti dopo un'eliminazione "
							+ "incompleta di Grid Infrastructure. Potrebbe non riuscire se i nodi sono già stati "
							+ "rimossi da Grid Infrastructure. La mancata esecuzione di questo passo non impedisce "
							+ "il completamento della procedura di distribuzione (***sono richiesti privilegi root***)." },

			{
					"PHASE_SANITY_CHECK",
					"Controllo integrità host di riferimento" },
			{
					"PHASE_SANITY_CHECK_DESC",
					"Esegue il controllo dell'integrità sul nodo di riferimento."},
			{
					"PHASE_HDR_INST_CVUQDISK",
					"Installa package CVUQDISK" },
			{
					"PHASE_DESC_INST_CVUQDISK",
					"Installa il package CVUQDISK se non si trova nel sistema."},
			{
					"DIR_HDR_INST_CVUQDISK",
					"Installa package CVUQDISK" },
			{
					"DIR_DESC_INST_CVUQDISK",
					"Installa il package CVUQDISK se non si trova nel sistema (***sono richiesti privilegi root***)." },
			{
					"DIR_DESC_INST_MANUAL_CVUQDISK",
					"Installa il package CVUQDISK se non si trova nel sistema (***sono richiesti privilegi root***)." },
			{
					"DIR_HDR_REM_CVUQDISK",
					"Rimuovi package CVUQDISK" },
			{
					"DIR_DESC_REM_CVUQDISK",
					"Rimuove l'eventuale package CVUQDISK trovato nel sistema." },
			{
					"DIR_DESC_REM_MANUAL_CVUQDISK",
					"Rimuove l'eventuale package CVUQDISK trovato nel sistema." },
			// RPM Install
			// Copy step
			{
					"COPY_COPY_RPMS_NAME",
					"Copia package" },
			{
					"COPY_COPY_RPMS_DESC",
					"Copia tutti i package dalla directory &lt;Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages del nodo di riferimento su tutti i nodi da estendere. "
							+ "Per installare un set di package e RPM coerente su tutti i nodi del cluster, creare la directory &lt;Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages "
							+ "sui nodi esistenti del cluster. Se si usa OCFS2, assicurarsi che gli RPM ocfs2, ocfs2-tools e ocfs2-debug per il sistema operativo e il kernel specifici del cluster vengano "
							+ "copiati in questa posizione. Nota: copiare gli RPM installati sul nodo esistente nella directory &lt;Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages. "
							+ "Non copiare gli RPM ocfs2 per altri sistemi operativi o kernel in questa directory." },
			// Copy Phase
			{
					"PHASE_COPY_RPMS_NAME",
					"Copia package" },
			{
					"PHASE_COPY_RPMS_DESC",
					"Copia i package RPM dal nodo di riferimento su tutti i nodi da estendere. "
							+ "Questo passo verrà eseguito solo sugli host Linux."},

			// Install step
			{
					"DIR_INSTALL_RPMS_NAME",
					"Installa package" },
			{
					"DIR_INSTALL_RPMS_DESC",
					"Installa tutti i package della directory <Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages copiati dal nodo di riferimento su tutti i nodi da estendere. "
							+ "Se si utilizza OCFS2, assicurarsi che gli RPM ocfs2, ocfs2-tools e ocfs2-debug "
							+ "per il sistema operativo e il kernel specifici del cluster vengano copiati in questa "
							+ "posizione. Questo passo installerà gli stessi RPM sui nuovi nodi durante "
							+ "l'estensione del cluster. Nota: assicurarsi di copiare gli RPM installati "
							+ "sul nodo esistente nella directory <Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages. "
							+ "Non copiare gli RPM ocfs2 per altri sistemi operativi o kernel in questa directory (*** sono richiesti privilegi root ***)." },
			// Manual install step
			{
					"DIR_INSTALL_RPMS_MANUAL_DESC",
					"Installa tutti i package della directory <Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages copiati dal nodo di riferimento su tutti i nodi da estendere. "
							+ "Se si utilizza OCFS2, assicurarsi che gli RPM ocfs2, ocfs2-tools e ocfs2-debug "
							+ "per il sistema operativo e il kernel specifici del cluster vengano copiati in questa "
							+ "posizione. Questo passo installerà gli stessi RPM sui nuovi nodi durante "
							+ "l'estensione del cluster. Nota: assicurarsi di copiare gli RPM installati "
							+ "sul nodo esistente nella directory <Oracle home database Oracle Real Application Cluster>/sysman/prov/Cluster_packages. "
							+ "Non copiare gli RPM ocfs2 per altri sistemi operativi o kernel in questa directory (*** sono richiesti privilegi root ***)." },

			// Install Phase
			{
					"PHASE_INSTALL_RPMS_NAME",
					"Installa package" },
			{
					"PHASE_INSTALL_RPMS_DESC",
					"Installa i package RPM copiati dal nodo di riferimento. "
							+ "Questo passo verrà eseguito solo sugli host Linux."},

			// Update OCFS2 Config
			{
					"PHASE_OCFS2_CONFIG_UPDATE_NAME",
					"Aggiornamento configurazione OCFS2" },
			{
					"PHASE_OCFS2_CONFIG_UPDATE_DESC",
					"Viene eseguito sui nodi sui quali è configurato OCFS2 per aggiornare il "
							+ "file /etc/ocfs2/cluster.conf con le informazioni sui nuovi nodi. Questo passo viene "
							+ "eseguito solo quando è necessario estendere la memoria condivisa su OCFS2 ai "
							+ "nuovi nodi."},

			// Loading OCFS2
			{
					"PHASE_OCFS2_LOAD_NAME",
					"Copia configurazione e carica OCFS2" },
			{
					"PHASE_OCFS2_LOAD_DESC",
					"Copia il file /etc/ocfs2/cluster.conf sui nuovi host e carica i driver OCFS2. "
							+ "Questo passo viene eseguito solo quando è necessario estendere la memoria condivisa "
							+ "su OCFS2 ai nuovi nodi."},

			// Check OCFS Node Slots
			{
					"PHASE_OCFS2_NODE_SLOTS_CHECK_NAME",
					"Controllo slot nodo OCFS2" },
			{
					"PHASE_OCFS2_NODE_SLOTS_CHECK_DESC",
					"Controlla la disponibilità degli slot dei nodi OCFS2. "
							+ "Questo passo viene eseguito solo quando è necessario estendere la memoria condivisa "
							+ "su OCFS2 ai nuovi nodi."},

			{
					"DIR_OCFS2_UPDATE_NAME",
					"Aggiornamento configurazione cluster OCFS2" },
			{
					"DIR_OCFS2_UPDATE_DESC",
					"Aggiorna il file /etc/ocfs2/cluster.conf sui nodi configurati OCFS2 con le "
							+ "informazioni sui nuovi nodi (*** sono richiesti privilegi root ***)." },

			{
					"DIR_OCFS2_COPY_NAME",
					"Copia file di configurazione cluster" },
			{
					"DIR_OCFS2_COPY_DESC",
					"Copia il file /etc/ocfs2/cluster.conf dal nodo di riferimento sui nuovi nodi" },
			{
					"DIR_FSTAB_COPY_NAME",
					"Copia file fstab" },
			{
					"DIR_FSTAB_COPY_DESC",
					"Copia il file /etc/fstab dal nodo di riferimento sui nuovi nodi" },

			{
					"DIR_OCFS2_LOAD_NAME",
					"Caricamento e configurazione OCFS2" },
			{
					"DIR_OCFS2_LOAD_DESC",
					"Carica i driver OCFS2 e avvia OCFS2 sui nuovi nodi (*** sono richiesti privilegi root ***)." },
			{
					"DIR_OCFS2_LOAD_MANUAL_DESC",
					"Carica i driver OCFS2 e avvia OCFS2 sui nuovi nodi (*** sono richiesti privilegi root ***)." },
			{
					"DIR_OCFS2_NODE_SLOTS_CHECK_NAME",
					"Controllo slot nodo OCFS2" },
			{
					"DIR_OCFS2_NODE_SLOTS_CHECK_DESC",
					"Verifica sui volumi OCFS2 la disponibilità del numero minimo di slot dei nodi "
							+ "per l'esecuzione dell'estensione in linea. Il numero di slot per ogni disco "
							+ "OCFS2 deve essere maggiore o uguale al numero totale di nodi nel cluster "
							+ "risultante. Se il numero di slot è inferiore, aumentarlo chiudendo lo stack "
							+ "su tutti i nodi. Per informazioni sui passi da eseguire per aumentare il numero "
							+ "di slot, vedere http://oss.oracle.com/projects/ocfs2/dist/documentation/ocfs2_users_guide.pdf. "
							+ "Questo passo viene eseguito solo se si utilizza il formato OCFS2 per i dischi "
							+ "condivisi (***sono richiesti privilegi root***)." },

			{
					"DIR_FSTAB_COPY_MOUNT_NAME",
					"Copia fstab ed esegui il MOUNT" },
			{
					"DIR_FSTAB_COPY_MOUNT_DESC",
					"Copia il file fstab dalla directory di lavoro nella directory /etc e installa "
							+ "tutti i volumi da fstab. "
							+ "Questo passo viene eseguito solo se si utilizza il formato ocfs2 per i dischi "
							+ "condivisi (*** sono richiesti privilegi root ***)." },

			{
					"DIR_ATTACH_HOME_NAME",
					"Collega home a inventario centrale" },
			{
					"DIR_ATTACH_HOME_DESC",
					"Registra la home nell'inventario centrale. Si tratta di un passaggio speciale "
							+ "nel caso di una home condivisa, poiché la copia non è necessaria in quanto "
							+ "la home è già condivisa e disponibile sui nodi."},

			{
					"STEP_NAME_REMOVE_NODEAPPS_FROM_CRS",
					"Rimuovi applicazioni a livello di nodo da Grid Infrastructure" },
			{
					"STEP_DESC_REMOVE_NODES_FROM_CRS",
					"Rimuove le applicazioni a livello di nodo dalla configurazione di Grid Infrastructure "
							+ "per i nodi in fase di eliminazione."},

			// Attach home to central inventory

			{
					"DIR_ATTACH_HOME_NAME",
					"Collega home a inventario centrale" },
			{
					"DIR_ATTACH_HOME_DESC",
					"Registra la home nell'inventario centrale. "
							+ "Si tratta di un passaggio speciale nel caso di una home condivisa, poiché la "
							+ "copia non è necessaria in quanto la home è già condivisa e disponibile sui nodi." },
			// Bonding Interfaces and configuring the sysctl file
			{"PHASE_BONDING_INTEFACES_NAME",
					"Configurazione interfacce di legame e Sysctl"},
			{"PHASE_BONDING_INTEFACES_DESC",
					"Configura le interfacce di legame e personalizza sysctl.conf (facoltativo)."},
			{"DIR_BONDING_INTEFACES_NAME",
					"Configurazione interfacce di legame"},
			{"DIR_BONDING_INTEFACES_DESC",
					"Imposta e configura le interfacce di legame "
							+ "(***sono richiesti privilegi root***)."},
			{"DIR_BONDING_INTEFACES_MANUAL_DESC",
					"Imposta e configura le interfacce di legame "
							+ "(***sono richiesti privilegi root***)."},
			{"DIR_CONFIGURE_SYSCTL_NAME", "Configurazione Sysctl"},
			{
					"DIR_CONFIGURE_SYSCTL_DESC",
					"Consente la personalizzazione del file sysctl.conf mediante l'aggiornamento "
							+ "dei parametri IPV4 e kernel (***sono richiesti privilegi root***)."},
			{
					"DIR_CONFIGURE_SYSCTL_MANUAL_DESC",
					"Personalizza il file sysctl.conf mediante l'aggiornamento dei parametri IPV4 "
							+ "e kernel (***sono richiesti privilegi root***)."},

			// Check If AddNode Succeeded
			{
					"DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED",
					"Controlla se l'aggiunta del nodo è riuscita" },
			{
					"DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED",
					"Verifica se l'operazione Aggiungi nodo è riuscita sui nodi remoti."},
			// Final Phase
			{
					"PHASE_CLEAN_UP_NAME",
					"Esegui cleanup" },
			{
					"PHASE_CLEAN_UP_DESC",
					"Fase di cleanup per rimuovere le directory di lavoro e i file temporanei."},
			{
					"DIR_CLEAN_UP_NAME",
					"Passo di cleanup" },
			{
					"DIR_CLEAN_UP_DESC",
					"Esegue il cleanup delle directory di lavoro e dei file temporanei in tutti i nodi." },
			// RefreshHosts Step
			{
					"DIR_HDR_REFRESH",
					"Aggiorna configurazione host" },
			{
					"DIR_DESC_REFRESH",
					"Carica la configurazione più recente degli host su Oracle Management Server."},
			// Grid Infrastructure extension phases
			{"PHASE_PRE_PREREQ_NAME",
					"Prepara estensione Grid Infrastructure"},
			{
					"PHASE_PRE_PREREQ_DESC",
					"In questa fase vengono eseguiti i passi necessari prima dei prerequisiti richiesti "
							+ "sulla destinazione Grid Infrastructure usando le credenziali dell'utente Grid Infrastructure." },
			{"PHASE_POST_PREREQ_NAME", "Estendi Grid Infrastructure"},
			{
					"PHASE_POST_PREREQ_DESC",
					"In questa fase vengono eseguiti i passi necessari sulle destinazioni "
							+ "Grid Infrastructure usando le credenziali utente Grid Infrastructure."
			},

			// RefferenceTargetSanityCheck step
			{
					"STEP_REF_HOST_SANITY_NAME",
					"Controllo integrità host di riferimento" },
			{
					"STEP_REF_HOST_SANITY_DESC",
					"Controlla la validità delle directory di stato nella home del database." },
			// RacConfig Phase
			{"PHASE_RAC_CONFIG_NAME",
					"Configurazione database Oracle Real Application Cluster" },
			{
					"PHASE_RAC_CONFIG_DESC",
					"In questa fase vengono eseguiti gli strumenti di configurazione richiesti nella "
							+ "home del database Oracle Real Application Cluster mediante le credenziali "
							+ "della home del database cluster" },

			// CRS permisssions
			{
					"PHASE_CRS_USER_PERMISSION_CHECKS",
					"Controlli autorizzazioni utente Grid Infrastructure" },
			{
					"PHASE_CRS_USER_PERMISSION_CHECKS_DESC",
					"Esegue i necessari controlli dei prerequisiti per verificare le autorizzazioni "
							+ "utente sulle destinazioni usando l'utente di Grid Infrastructure."   },
			// Stage Location permissions step
			{
					"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP",
					"Controlla se il percorso area intermedia è scrivibile" },
			{
					"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC",
					"Controlla se il percorso dell'area intermedia è scrivibile." },
			// Verify Sudo Access
			{
					"VERIFY_SUDO_ACCESS_HOST_CMD_STEP",
					"Controlla l'autorizzazione sudo" },
			{
					"VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC",
					"Controlla l'autorizzazione sudo (***sono richiesti privilegi root***)." },
			{
					"VERIFY_DISK_HOST_CMD_STEP",
					"Controlla se il disco è utilizzabile" },
			{
					"VERIFY_DISK_HOST_CMD_STEP_DESC",
					"Controlla se il disco è utilizzabile" },

			{
					"DIR_HDR_CREATE_DIR_DESC",
					"Crea directory di primo livello sotto / (***sono richiesti privilegi root***)."  },
			{
					"DIR_HDR_PREP_CREATE_DIR",
					"Prepara creazione directory" },

			{
					"DIR_DESC_PREP_CREATE_DIR_DESC",
					"Prepara la lista delle directory di primo livello da creare sotto /. "
							+ "Non disabilitare né eliminare questo passo."},
			// RAC permissins
			{
					"PHASE_RAC_USER_PERMISSION_CHECKS",
					"Controlli autorizzazioni utente Oracle Real Application Cluster (RAC)" },
			{
					"PHASE_RAC_USER_PERMISSION_CHECKS_DESC",
					"Esegue i necessari controlli dei prerequisiti per verificare le autorizzazioni "
							+ "utente sulle destinazioni utilizzando l'utente del database Oracle RAC (Real Application Clusters)."},
			// Check if add Instance succeeded step
			{
					"DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED",
					"Controlla se l'aggiunta dell'istanza è riuscita" },
			{
					"DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED",
					"Verifica se l'operazione di aggiunta dell'istanza è riuscita su tutti i "
							+ "nodi remoti." },
			// Check if required ports are free step
			{
					"DIR_HDR_CHECK_IF_PORTS_FREE",
					"Controlla se le porte necessarie sono libere" },
			{
					"DIR_DESC_CHECK_IF_PORTS_FREE",
					"Controlla se le porte necessarie per l'operazione di aggiunta di un'istanza del "
							+ "database Oracle RAC (Real Application Clusters) o per la configurazione di "
							+ "Enterprise Manager sono libere." },
			// Check if rootdelete node script has ran successfully
			{
					"DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED",
					"Controlla se l'esecuzione dello script root di eliminazione nodo è riuscita" },
			{
					"DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED",
					"Controlla se l'esecuzione dello script root di eliminazione del nodo è "
							+ "riuscita." },
			{
					"OCM_CONFIG_JOB_NAME",
					"Configura Oracle home" },
			{
					"OCM_CONFIG_JOB_DESC",
					"Installa e avvia Configuration Manager per gli aggiornamenti sulla sicurezza." },

			// Text for manual steps
			{"DIR_INSTALL_RPMS_MANUAL_TEXT",
					"Utilizzando i privilegi root, installare tutti i "
							+ "package rpm disponibili nella directory Oracle Real Application Cluster Database Oracle Home/sysman/prov/Cluster_packages "
							+ "utilizzando il comando rpm -ivh rpm_package_name su tutti i nodi da "
							+ "estendere.\r\n\n"
							+ "Se si utilizza ocfs2, assicurarsi che siano installati anche gli RPM ocfs2, "
							+ "ocfs2-tools e ocfs2-debug per il sistema operativo specifico del cluster e verificare che siano "
							+ "installati anche i kernel. Non installare alcun RPM ocfs2 per qualunque altro "
							+ "sistema operativo/kernel sui nodi.\r\n\n"
							+ "Una volta installati i package, selezionare il passo manuale e fare clic su Continua per "
							+ "procedere con l'esecuzione della procedura di distribuzione."},
			{
					"DIR_OCFS2_LOAD_MANUAL_TEXT",
					"Utilizzando i privilegi root, eseguire le seguenti operazioni:\n"
							+ "Effettuare il backup del file /etc/ocfs2/cluster.conf esistente, "
							+ "se presente, sui nodi da estendere. \n"
							+ "Copiare /etc/ocfs2/cluster.conf dal nodo di riferimento alla directory "
							+ "/etc/ocfs2/ su tutti i nodi da estendere.\n"
							+ "Eseguire /sbin/chkconfig multipath su tutti i nodi da estendere.\n"
							+ "Eseguire /etc/init.d/o2cb load su tutti i nodi da estendere.\n"
							+ "Eseguire /etc/init.d/o2cb online su tutti i nodi da estendere.\n"
							+ "Questi passi configureranno e caricheranno OCFS2 su tutti i nuovi nodi "
							+ "da estendere.\n"
							+ "Una volta configurato OCFS2, selezionare il passo manuale e fare clic "
							+ "su Continua per procedere con l'esecuzione della procedura di distribuzione." },
			{ "DIR_BONDING_INTERFACES_MANUAL_TEXT",
					"Utilizzando i privilegi root, configurare le interfacce di legame "
							+ "su tutti i nuovi nodi da estendere.\n"
							+ "Una volta configurate le interfacce di legame, selezionare il passo manuale "
							+ "e fare clic su Continua per procedere con l'esecuzione della procedura "
							+ "di distribuzione."
							},
			{ "DIR_CONFIGURE_SYSCTL_MANUAL_TEXT",
					"Utilizzando i privilegi root, copiare /etc/sysctl.conf dal nodo di riferimento "
							+ "a tutti i nodi da estendere.\n"
							+ "Eseguire /sbin/sysctl -p /etc/sysctl.conf su tutti i nodi da estendere.\n"
							+ "Dopo aver configurato sysctl, selezionare il passo manuale e fare clic su "
							+ "Continua per procedere con l'esecuzione della procedura di distribuzione."
							},
			{ "DIR_INST_CVUQDISK_MANUAL_TEXT",
					"Utilizzando i privilegi root, installare il package CVUQDISK disponibile "
							+ "nella directory <Grid Infrastructure Oracle Home>/cv/rpm, se non è già installato."
							},
			{ "DIR_EXE_FIXUP_MANUAL_TEXT",
					"Utilizzando i privilegi root, eseguire le correzioni per i prerequisiti non "
							+ "riusciti utilizzando runFixup.sh disponibile nella directory di lavoro. "
							+ "Questo passo viene saltato se il passo 'Esegui controlli dei prerequisiti' "
							+ "è disabilitato o se l'esecuzione riesce.\n"
							+ "Una volta eseguite le correzioni, selezionare il passo manuale e fare clic su "
							+ "Continua per procedere con l'esecuzione della procedura di distribuzione."
							},
			{ "DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT",
					"Utilizzando i privilegi root, eseguire Grid infrastructure Oracle home/root.sh sui "
							+ "nodi da estendere.\n"
							+ "Una volta completata l'esecuzione di tutti gli script root su tutti i "
							+ "nodi, selezionare il passo manuale e fare clic su Continua per procedere "
							+ "con l'esecuzione della procedura di distribuzione."
			},
			{ "DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT",
					"Utilizzando i privilegi root, eseguire Oracle Real Application Clusters Database "
							+ "Oracle home/root.sh su tutti i nodi da estendere.\n"
							+ "Una volta completata l'esecuzione di tutti gli script root su tutti i "
							+ "nodi, selezionare il passo manuale e fare clic su Continua per procedere "
							+ "con l'esecuzione della procedura di distribuzione."
			},
			{ "DIR_DEINST_CVUQDISK_MANUAL_TEXT",
					"Utilizzando i privilegi root, rimuovere il package CVUQDISK dal sistema."
							},
			{ "DIR_UPDATE_CRS_MANUAL_TEXT",
					"Utilizzando i privilegi root, eseguire <Grid Infrastructure Oracle Home>/crs/install/rootcrs.pl "
							+ "-delete -force su tutti i nodi da ridimensionare per annullare la "
							+ "configurazione dei servizi Grid dai nodi."
							},
			{
					"DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ",
					"Controlla se sono stati abilitati i passi che richiedono l'abilitazione dei "
							+ "privilegi root." },
			{
					"DIR_DESC_EXE_MANUAL_SUDO_REQ",
					"Controlla se l'utente dispone delle autorizzazioni per eseguire sudo sui nodi "
							+ "remoti. Se l'utente non dispone di autorizzazioni sufficienti, i passi "
							+ "che richiedono i privilegi root vengono saltati e i passi manuali "
							+ "correlati vengono abilitati."
							}
	};

	/**
	 * ListResourceBundle calls this method when it first needs its lookup table, not on every
	 * getString call. It fills its own map from the rows returned here, so each row's key and
	 * value order shown above is the contract this method must keep.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself rather than a copy, so every instance of
		// this bundle reads the same rows.
		return contents;
	}
}
