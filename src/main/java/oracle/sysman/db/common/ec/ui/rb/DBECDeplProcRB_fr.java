/*
 * Supplies French message texts for cluster database deployment procedures: the headers, names,
 * descriptions and manual-step instructions of the phases and steps that set up a cluster, extend
 * it to new nodes and reduce it. Because the class extends ListResourceBundle, the library calls
 * getContents on the first lookup and builds a key-to-text map from the pairs. getString and
 * getObject are then answered from that map, and a key not found here is looked up in the parent
 * bundle of the same base name. ResourceBundle.getBundle selects this bundle for French locales
 * through the _fr suffix of the class name.
 */
package oracle.sysman.db.common.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * <p>La classe contient les cha&icirc;nes de messages connexes &agrave; la librairie de proc&eacute;dures de d&eacute;ploiement de la base de donn&eacute;es de cluster.</p>
 * <p>Le tableau des cha&icirc;nes de messages est associ&eacute; &agrave; la cl&eacute;; la valeur est la cha&icirc;ne de message, sa cl&eacute;
 * est utilis&eacute;e comme identificateur de la cha&icirc;ne.</p>   
 *
 */
public class DBECDeplProcRB_fr extends ListResourceBundle  {

  /**
   * Renvoie le tableau des cha&icirc;nes de messages du pack de ressources.
   *   
   * @return Un tableau d'objets repr&eacute;sentant la liste de cha&icirc;nes de messages.
   */
  public Object[][] getContents() {
    // Returns the static table itself, not a new array. On the first lookup the library copies
    // each {key, text} pair into a hash map and throws NullPointerException if a key or value is
    // null. When a key appears twice, the later pair replaces the earlier one. So for
    // STEP_DESC_UPDATE_CRS, callers receive the second text, which mentions the rootdeletenode
    // scripts. The repeated DIR_ATTACH_HOME_NAME and DIR_ATTACH_HOME_DESC pairs hold identical
    // text, so their order changes nothing. A key found neither here nor in any parent bundle
    // makes getString throw MissingResourceException.
    return contents;
  }
  

  /**
   * La liste des cha&icirc;nes de messages est stock&eacute;e sous forme de paires <CODE>{key, message}</CODE> 
   * dans un tableau  &agrave; deux dimensions d'objets de cha&icirc;ne
   */
  static final Object[][] contents={
    {"PROCEDURE_NAME", "Fourniture d'infos de param\u00E9trage Oracle Grid Infrastructure/Oracle Real Application Clusters"}, 
    {"PROCEDURE_NAME_WIN", "Fourniture d'infos de param\u00E9trage de base de donn\u00E9es Oracle Grid Infrastructure/Oracle Real Application Clusters pour Windows"}, 
    {"PROCEDURE_NAME_UNIX", "Fourniture d'infos de param\u00E9trage de base de donn\u00E9es Oracle Grid Infrastructure/Oracle Real Application Clusters pour UNIX"}, 
    {"PROCEDURE_TYPE", "Fourniture d'infos de param\u00E9trage de base de donn\u00E9es Oracle Real Application Clusters"}, 
    {"PROCEDURE_DESC", "Cette proc\u00E9dure permet d'installer et de configurer une base de donn\u00E9es de cluster (base de donn\u00E9es Oracle Real Application Clusters - RAC) sur des h\u00F4tes s\u00E9lectionn\u00E9s, comme l'indiquent les manuels Oracle Database Oracle Grid Infrastructure et Oracle Real Application Clusters Installation Guide."},

    // Phase configuration SSH
    {"PHASE_HDR_SETUP_SSH", "Configuration de SSH"},
    {"PHASE_DESC_SETUP_SSH", ""},
    
    {"DIR_HDR_SETUP_SSH", "Configuration de SSH"},
    {"DIR_DESC_SETUP_SSH", "SSH est install\u00E9 \u00E0 partir du premier noeud vers les autres noeuds du cluster."},

    // Etape Prerequis/Corrections consistant \u00E0 ex\u00E9cuter et \u00E0 corriger tous les pr\u00E9requis
    {"PHASE_HDR_PREREQ", "Pr\u00E9requis et corrections"},
    {"PHASE_DESC_PREREQ", "Les pr\u00E9requis et les corrections sont ex\u00E9cut\u00E9s sur chaque noeud."},

    {"PHASE_HDR_PREPARE_STAGE", "Pr\u00E9parer la zone interm\u00E9diaire"},
    {"PHASE_DESC_PREPARE_STAGE", ""},

    // ETAPE PRE-CVU
    {"PHASE_HDR_CVU", "Utilitaire de v\u00E9rification de cluster"},
    {"PHASE_DESC_CVU_READY", "V\u00E9rifier si les h\u00F4tes sont pr\u00EAts pour le cluster"},

    // Deploy CRS Container
    {"PHASE_HDR_DEPLOY_CRS", "D\u00E9ployer Oracle Grid Infrastructure"},
    {"PHASE_DESC_DEPLOY_CRS", "Les composants logiciels d'Oracle Grid Infrastructure sont install\u00E9s sur tous les noeuds."},

    // ROOT SCRIPTS CONTAINER
    {"PHASE_HDR_ROOT", "Ex\u00E9cuter les scripts racine"},
    {"PHASE_DESC_ROOT", ""},

    // CRS CONFIG CONTAINER
    {"PHASE_HDR_CRS_CONF", "Configuration de cluster"},
    {"PHASE_DESC_CRS_CONF", "Les outils de configuration de l'infrastructure de grille sont ex\u00E9cut\u00E9s lors de cette phase."},

    // Enregistrement du CRS Home
    {"PHASE_HDR_HOME_REG", "Inscription du r\u00E9pertoire d'origine Oracle Home"},
    {"PHASE_DESC_HOME_REG", "Inscrire le r\u00E9pertoire d'origine Oracle Home Grid Infrastructure aupr\u00E8s de l'agent central."},

    // ETAPE POST CVU
    {"PHASE_HDR_CVU_POST", "Utilitaire de v\u00E9rification de cluster - Post-installation de Grid Infrastructure"},
    {"PHASE_DESC_CVU_POST", "V\u00E9rifier l'installation Grid Infrastructure des h\u00F4tes."},

    // Clean Up CRS container
    {"PHASE_HDR_CLEAN_CRS", "Nettoyer la zone interm\u00E9diaire de l'infrastructure de grille"},
    {"PHASE_DESC_CLEAN_CRS", ""},

    //--------------------------DATABASE PHASES-----------------------------------------------
    {"PHASE_HDR_PREPARE_DB_STAGE", "Pr\u00E9parer la zone interm\u00E9diaire de la base de donn\u00E9es"},
    {"PHASE_DESC_PREPARE_DB_STAGE", "Cette phase pr\u00E9pare la zone interm\u00E9diaire de la base de donn\u00E9es sur tous les noeuds."},

    {"PHASE_HDR_DEPLOY_DB", "D\u00E9ployer la base de donn\u00E9es Oracle"},
    {"PHASE_DESC_DEPLOY_DB", "Cette phase pr\u00E9pare la zone interm\u00E9diaire de la base de donn\u00E9es sur tous les noeuds."},

    {"PHASE_HDR_CVU_PREDB", "Utilitaire de v\u00E9rification de cluster"},

    {"PHASE_HDR_DB_CONF", "Configuration de base de donn\u00E9es"},
    {"PHASE_DESC_DB_CONF", "Lors de cette phase, les outils de configuration de base de donn\u00E9es sont ex\u00E9cut\u00E9s sur le premier noeud."},

    {"PHASE_HDR_DB_VERIFY", "V\u00E9rification de la base de donn\u00E9es Oracle Real Application Clusters"},
    {"PHASE_DESC_DB_VERIFY", "V\u00E9rifiez l'installation de la base de donn\u00E9es de cluster sur tous les h\u00F4tes."},

    {"PHASE_HDR_CLEAN_DB", "Nettoyer la zone interm\u00E9diaire de la base de donn\u00E9es"},
    {"PHASE_DESC_CLEAN_DB", ""},

    // Etape CRS-PREREQ-CHECKS
    {"DIR_HDR_PREREQ", "Etape Pr\u00E9requis/corrections"},
    {"DIR_DESC_PREREQ", "Cette \u00E9tape configure la zone interm\u00E9diaire en vue de l'ex\u00E9cution des pr\u00E9requis et des corrections sur tous les noeuds. Elle ex\u00E9cute ensuite ces pr\u00E9requis et ces corrections."},

    // SETUP CRS STAGE
    {"DIR_HDR_SETUP_STAGE", "Configurer la zone interm\u00E9diaire"},
    {"DIR_DESC_SETUP_STAGE", "Cette \u00E9tape configure la zone interm\u00E9diaire et copie les scripts de pr\u00E9requis et de correction."},

    // PRE-CVU STAGE
    {"DIR_HDR_PRE_CVU", "V\u00E9rification par l'utilitaire de v\u00E9rification de cluster avant l'installation"},
    {"DIR_DESC_PRE_CVU", "Ex\u00E9cute l'utilitaire de v\u00E9rification de cluster pour v\u00E9rifier si le cluster est pr\u00EAt."},

    // INSTALL CRS STAGE
    {"DIR_HDR_INSTALL_CRS", "Installer Oracle Grid Infrastructure"},
    {"DIR_DESC_INSTALL_CRS", "Cette \u00E9tape installe les composants logiciels d'Oracle Grid Infrastructure."},

    // Dir Root scripts
    {"DIR_HDR_ROOT", "Scripts racine"},
    {"DIR_DESC_ROOT", "Cette \u00E9tape ex\u00E9cute oraInstroot.sh et root.sh."},

    // CRS CONFIG TOOL
    {"DIR_HDR_CRS_CONFIG", "Ex\u00E9cuter les outils de configuration de cluster"},
    {"DIR_DESC_CRS_CONFIG", "Cette \u00E9tape ex\u00E9cute les outils de configuration de l'infrastructure de grille sur le premier noeud."},

    // REGISTER CRS HOME
    {"DIR_HDR_REG_CRS", "Inscrire le r\u00E9pertoire d'origine Oracle Home Grid Infrastructure"},
    {"DIR_DESC_REG_CRS", "Cette \u00E9tape inscrit la cible Grid Infrastructure et v\u00E9rifie que son r\u00E9pertoire d'origine Oracle Home est reconnu pour les collectes ECM."},

    // DIR POST CVU
    {"DIR_HDR_POST_CVU", "V\u00E9rification par l'utilitaire de v\u00E9rification de cluster apr\u00E8s l'installation"},
    {"DIR_DESC_POST_CVU", "Cette \u00E9tape ex\u00E9cute l'utilitaire de v\u00E9rification de cluster pour v\u00E9rifier une installation de l'infrastructure de grille."},

    // DIR CLEANUP CRS
    {"DIR_HDR_CLEANUP_CRS", "Nettoyer la zone interm\u00E9diaire de l'infrastructure de grille"},
    {"DIR_DESC_CLEANUP_CRS", "Cette \u00E9tape ex\u00E9cute un script qui nettoie la zone interm\u00E9diaire de l'infrastructure de grille temporaire configur\u00E9e pour l'installation de l'infrastructure de grille."},

    //-----DATABASE DIRECTIVES----------------
    // Setup DB staging area
    {"DIR_HDR_SETUP_DB_STAGE", "Configurer la zone interm\u00E9diaire de la base de donn\u00E9es"},
    {"DIR_DESC_SETUP_DB_STAGE", "Cette \u00E9tape configure la zone interm\u00E9diaire pour l'installation d'une base de donn\u00E9es."},

    // Install DB
    {"DIR_HDR_INSTALL_DB", "Installer Oracle Database"},
    {"DIR_DESC_INSTALL_DB", "Cette \u00E9tape installe les composants logiciels de la base de donn\u00E9es Oracle."},

    // Register DB
    {"DIR_HDR_REG_DB", "Inscrire le r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_DESC_REG_DB", "Cette \u00E9tape inscrit la base de donn\u00E9es cible Oracle Real Application Clusters et v\u00E9rifie que son r\u00E9pertoire d'origine Oracle Home est reconnu pour les collectes ECM."},

    // Pre DB CVU
    {"DIR_HDR_PREDB_CVU", "V\u00E9rification par l'utilitaire de v\u00E9rification de cluster avant l'installation de la base de donn\u00E9es"},

    // DB config
    {"DIR_HDR_DB_CONFIG", "Ex\u00E9cuter les outils de configuration de base de donn\u00E9es"},
    {"DIR_DESC_DB_CONFIG", "Cette \u00E9tape ex\u00E9cute les outils de configuration de base de donn\u00E9es sur le premier noeud."},

    // DB verify
    {"DIR_HDR_DB_VERIFY", "Ex\u00E9cution de la v\u00E9rification de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_DESC_DB_VERIFY", "Cette \u00E9tape ex\u00E9cute l'utilitaire de v\u00E9rification de base de donn\u00E9es sur chaque noeud."},

    // DB CLEANUP
    {"DIR_HDR_CLEANUP_DB", "Nettoyer la zone interm\u00E9diaire de la base de donn\u00E9es"},
    {"DIR_DESC_CLEANUP_DB", "Cette \u00E9tape ex\u00E9cute un script afin de nettoyer la zone interm\u00E9diaire de base de donn\u00E9es temporaire configur\u00E9e pour l'installation de la base de donn\u00E9es."},

    // PHASES LABEL

    // Format OCFS Partitions
    {"PHASE_HDR_FORMAT_OCFS", "Formater les partitions OCFS"},
	
	//Mount Prereq Fixup
    {"PHASE_HDR_MOUNT_PREREQ_FIXUP", "Pr\u00E9requis et corrections de montage"},

    //Verify shared locations
	{"PHASE_HDR_VERIFY_SHARED_LOC", "V\u00E9rifier les emplacements partag\u00E9s"},
	
	//PHASE_DESCRIPTION
    {"PHASE_DESC_FORMAT_OCFS", "Utilitaire de formatage de partition OCFS."},
	
	//Mount Prereq Fixup
    {"PHASE_DESC_MOUNT_PREREQ_FIXUP", "Lors de cette phase, les pr\u00E9requis et corrections de montage sont ex\u00E9cut\u00E9s sur chaque noeud."},
        
	// Verify Shared Locations
	{"PHASE_DESC_VERIFY_SHARED_LOC", "Utilitaire de v\u00E9rification des p\u00E9riph\u00E9riques partag\u00E9s"},
	
	// DIRECTIVE LABELS
    {"DIR_HDR_FORMAT_OCFS", "Formatage des partitions OCFS."},
	{"DIR_HDR_MOUNT_PREREQ_FIXUP", "Ex\u00E9cution des pr\u00E9requis/corrections de montage"},
	
	// Verify shared locations
	{"DIR_HDR_VERIFY_SHARED_LOC", "Ex\u00E9cution de l'utilitaire de v\u00E9rification de cluster pour v\u00E9rifier les emplacements partag\u00E9s"},
	
    //DIRECTIVE_DESCRIPTION
    {"DIR_DESC_FORMAT_OCFS", "Cette \u00E9tape formate les partitions OCFS si n\u00E9cessaire."},
    
    //Mount Prereq Fixup Directive
    {"DIR_DESC_MOUNT_PREREQ_FIXUP", "Cette \u00E9tape configure la zone interm\u00E9diaire en vue de la v\u00E9rification des pr\u00E9requis et des corrections de montage sur tous les noeuds. Elle ex\u00E9cute ensuite ces pr\u00E9requis et ces corrections. (***privil\u00E8ges root obligatoires***)"},
	
	//Verify shared locations
    {"DIR_DESC_VERIFY_SHARED_LOC", "Cette \u00E9tape permet d'ex\u00E9cuter l'utilitaire de v\u00E9rification de cluster pour v\u00E9rifier si les emplacements partag\u00E9s sont accessibles depuis tous les noeuds cible."},


    ////////////////////////////////////////////////////////////////////////////////////
    //////////////COMPUTES and DIRECTIVES for RAC Node Push////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    {"CRS_HOME_TGTS_DESC", "Liste des cibles qui requi\u00E8rent que le r\u00E9pertoire d'origine Oracle Home CRS soit configur\u00E9."},
    {"CRS_HOME_ONE_TGT_DESC", "Un noeud sur lequel la configuration du r\u00E9pertoire d'origine Oracle Home CRS est n\u00E9cessaire."},
    {"ASM_HOME_TGTS_DESC", "Liste des cibles qui requi\u00E8rent que le r\u00E9pertoire d'origine Oracle Home ASM soit configur\u00E9."},
    {"RAC_HOME_TGTS_DESC", "Liste des cibles exigeant la configuration du r\u00E9pertoire d'origine Oracle Home Oracle Real Application Clusters."},
    {"CLUSTER_TGTS_DESC", "Liste des noeuds faisant partie du cluster s\u00E9lectionn\u00E9."},
    {"ALL_TGTS_DESC", "Liste des noeuds dot\u00E9s d'une base de donn\u00E9es s\u00E9lectionn\u00E9e pour extension et noeuds cible s\u00E9lectionn\u00E9s pour extension."},
    {"REF_TGT_DESC", "Cible de r\u00E9f\u00E9rence s\u00E9lectionn\u00E9e avec une base de donn\u00E9es qui sera utilis\u00E9e pour l'extension."},
    {"PROCEDURE_NAME_DBEC", "Etendre la base de donn\u00E9es de cluster en un clic"},
    {"PROCEDURE_DESC_DBEC", "Cette proc\u00E9dure permet d'\u00E9tendre une base de donn\u00E9es de cluster existante \u00E0 un ensemble de nouveaux noeuds. Les bases de donn\u00E9es d'infrastructure de grille et Oracle sont \u00E9tendues et configur\u00E9es par cette proc\u00E9dure."},

    {"DIR_STAGE_PREREQ_NAME", "Pr\u00E9parer le composant de pr\u00E9requis"},
    {"DIR_STAGE_PREREQ_DESC", "Etape consistant \u00E0 pr\u00E9parer le composant de pr\u00E9requis pour tous les noeuds cible."},

    {"DIR_AGENT_ZIP_COPY_NAME", "Pr\u00E9paration de l'archive d'agent"},
    {"DIR_AGENT_ZIP_COPY_DESC", "Etape consistant \u00E0 pr\u00E9parer une archive de l'agent sur l'ordinateur cible de r\u00E9f\u00E9rence."},

    {"DIR_CLONE_AGENT_TO_NODES_NAME", "Copie et pr\u00E9paration de l'archive d'agent suivies du clonage"},
    {"DIR_CLONE_AGENT_TO_NODES_DESC", "Propager l'agent vers les noeuds non g\u00E9r\u00E9s par Enterprise Manager. Cette op\u00E9ration n\u00E9cessitera que l'archive soit copi\u00E9e, puis pr\u00E9par\u00E9e, clon\u00E9e et configur\u00E9e de la mani\u00E8re requise."},

    {"DIR_CLUSTER_INTROSPECTION_NAME", "Introspection du cluster s\u00E9lectionn\u00E9"},
    {"DIR_CLUSTER_INTROSPECTION_DESC", "Etape consistant \u00E0 obtenir les emplacements des stockages partag\u00E9s et des fichiers de base de donn\u00E9es de la base de donn\u00E9es de cluster s\u00E9lectionn\u00E9e."},

    {"DIR_PREREQ_EXECUTION_NAME", "Ex\u00E9cution du pr\u00E9requis et des corrections"},
    {"DIR_PREREQ_EXECUTION_DESC", "Etape consistant \u00E0 ex\u00E9cuter les v\u00E9rifications de pr\u00E9requis sur les noeuds pour l'extension. Les pr\u00E9requis ayant \u00E9chou\u00E9 seront corrig\u00E9s."},

    {"DIR_PREPARE_CRS_CLONE_ZIP_NAME", "Pr\u00E9paration de l'archive Grid Infrastructure source"},
    {"DIR_PREPARE_CRS_CLONE_ZIP_DESC", "Etape consistant \u00E0 pr\u00E9parer un fichier d'archivage du r\u00E9pertoire d'origine Oracle Home Grid Infrastructure de la base de donn\u00E9es de cluster existante. Cette op\u00E9ration est effectu\u00E9e \u00E0 partir de la cible de r\u00E9f\u00E9rence s\u00E9lectionn\u00E9e."},

    {"COPY_COPY_CRS_CLONE_ZIP_NAME", "Copie de l'archive Grid Infrastructure source"},
    {"COPY_COPY_CRS_CLONE_ZIP_DESC", "Etape consistant \u00E0 copier l'instance Grid Infrastructure source depuis l'h\u00F4te de r\u00E9f\u00E9rence vers tous les noeuds exigeant l'installation de Grid Infrastructure."},

    {"DIR_STAGE_CRS_CLONE_ZIP_NAME", "Pr\u00E9parer l'archive Grid Infrastructure"},
    {"DIR_STAGE_CRS_CLONE_ZIP_DESC", "Etape consistant \u00E0 pr\u00E9parer le fichier d'archivage de Grid Infrastructure sur les noeuds exigeant l'installation de Grid Infrastructure."},

    {"DIR_CRS_CLONE_NAME", "Clonage du r\u00E9pertoire d'origine Oracle Home Grid Infrastructure"},
    {"DIR_CRS_CLONE_DESC", "Etape consistant \u00E0 cloner le r\u00E9pertoire d'origine Oracle Home Grid Infrastructure sur les nouveaux noeuds. Cette op\u00E9ration configurera le r\u00E9pertoire d'origine Oracle Home sur l'ordinateur concern\u00E9."},
    {"DIR_CRS_ADD_NODE_NAME", "Ajouter un noeud \u00E0 l'infrastructure de grille"},
    {"DIR_CRS_ADD_NODE_DESC", "Ajoute les nouveaux noeuds \u00E0 l'instance Grid Infrastructure existante."},
    {"DIR_RAC_ADD_NODE_NAME", "Ajouter un noeud Oracle Real Application Clusters"},
    {"DIR_RAC_ADD_NODE_DESC", "Etape consistant \u00E0 ajouter les nouveaux noeuds aux bases de donn\u00E9es Oracle Real Application Clusters existantes. Dans le cas d'un cluster GPnP, toutes les cibles Oracle Real Application Clusters doivent \u00EAtre ajout\u00E9es aux nouveaux noeuds, en boucle."},
    {"DIR_CRS_UPDATE_NODELIST_NAME", "Mise \u00E0 jour de la liste de noeuds de l'infrastructure de grille"},
    {"DIR_CRS_UPDATE_NODELIST_DESC", "Cette \u00E9tape mettra \u00E0 jour les noeuds existants du cluster via les informations de la liste de nouveaux noeuds."},

    {"DIR_CRS_ROOT_ADD_NODE_NAME", "Ajout de noeud racine \u00E0 l'infrastructure de grille"},
    {"DIR_CRS_ROOT_ADD_NODE_DESC", "Cette \u00E9tape ex\u00E9cute les scripts racine qui ajoutent les nouveaux noeuds \u00E0 l'instance Grid Infrastructure."},

    {"DIR_CRS_ROOT_SCRIPTS_NAME", "Ex\u00E9cution des scripts racine de l'infrastructure de grille"},
    {"DIR_CRS_ROOT_SCRIPTS_DESC", "Cette \u00E9tape est ex\u00E9cut\u00E9e sur les nouveaux noeuds pour afficher les d\u00E9mons de l'infrastructure de grille sur ces nouveaux noeuds (***privil\u00E8ges root obligatoires***)."},
    {"DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC", "Ex\u00E9cutez cette \u00E9tape sur les nouveaux noeuds pour afficher les d\u00E9mons de l'infrastructure de grille sur ces nouveaux noeuds. (***privil\u00E8ges root obligatoires***)"},

    {"DIR_CRS_RACGONS_CONFIG_NAME", "Configuration de l'infrastructure de grille"},
    {"DIR_CRS_RACGONS_CONFIG_DESC", "Cette \u00E9tape ex\u00E9cute les utilitaires de configuration de l'infrastructure de grille."},

    {"DIR_HDR_REG_CRS_NAME", "Inscription du r\u00E9pertoire d'origine Oracle Home Grid Infrastructure"},
    {"DIR_DESC_REG_CRS_DESC", "Les r\u00E9pertoires d'origine Oracle Home Grid Infrastructure install\u00E9s sur les cibles s\u00E9lectionn\u00E9es sont inscrits dans l'inventaire de l'agent qui g\u00E8re le noeud."},
    {"DIR_PREPARE_ASM_CLONE_ZIP_NAME", "Pr\u00E9paration de l'archive ASM source"},
    {"DIR_PREPARE_ASM_CLONE_ZIP_DESC", "Etape consistant \u00E0 pr\u00E9parer un fichier d'archivage du r\u00E9pertoire d'origine Oracle Home ASM \u00E0 partir de l'h\u00F4te de r\u00E9f\u00E9rence s\u00E9lectionn\u00E9 de la base de donn\u00E9es de cluster existante."},
    {"COPY_COPY_ASM_CLONE_ZIP_NAME", "Copier l'archive ASM"},
    {"COPY_COPY_ASM_CLONE_ZIP_DESC", "Etape consistant \u00E0 copier l'instance ASM source \u00E0 partir de l'h\u00F4te de r\u00E9f\u00E9rence sur tous les noeuds qui requi\u00E8rent qu'ASM soit install\u00E9."},
    {"DIR_STAGE_ASM_CLONE_ZIP_NAME", "Pr\u00E9parer l'archive ASM"},
    {"DIR_STAGE_ASM_CLONE_ZIP_DESC", "Etape consistant \u00E0 pr\u00E9parer le fichier zip ASM sur les noeuds exigeant l'installation de Grid Infrastructure."},

    {"DIR_ASM_CLONE_NAME", "Clonage du r\u00E9pertoire d'origine Oracle Home ASM"},
    {"DIR_ASM_CLONE_DESC", "Etape consistant \u00E0 cloner le r\u00E9pertoire d'origine Oracle Home ASM sur les nouveaux noeuds. Cette op\u00E9ration configurera le r\u00E9pertoire d'origine pour un ordinateur donn\u00E9."},
    {"DIR_ASM_UPDATE_NODELIST_NAME", "Mise \u00E0 jour de la liste de noeuds du r\u00E9pertoire d'origine Oracle Home ASM"},
    {"DIR_ASM_UPDATE_NODELIST_DESC", "Cette \u00E9tape mettra \u00E0 jour les noeuds existants via les informations de la liste de nouveaux noeuds."},

    {"DIR_ASM_ROOT_SCRIPTS_NAME", "Ex\u00E9cution des scripts racine ASM"},
    {"DIR_ASM_ROOT_SCRIPTS_DESC", "Cette \u00E9tape ex\u00E9cutera les scripts racine \u00E0 partir du r\u00E9pertoire d'origine Oracle Home ASM."},

    {"DIR_PREPARE_RAC_CLONE_ZIP_NAME", "Pr\u00E9paration de l'archive Oracle Real Application Clusters source"},
    {"DIR_PREPARE_RAC_CLONE_ZIP_DESC", "Etape consistant \u00E0 pr\u00E9parer un fichier zip du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters \u00E0 partir de l'h\u00F4te de r\u00E9f\u00E9rence s\u00E9lectionn\u00E9 de la base de donn\u00E9es de cluster existante."},
    {"COPY_COPY_RAC_CLONE_ZIP_NAME", "Copier l'archive de base de donn\u00E9es Oracle Real Application Clusters"},
    {"COPY_COPY_RAC_CLONE_ZIP_DESC", "Etape consistant \u00E0 copier l'instance de base de donn\u00E9es Oracle Real Application Clusters source \u00E0 partir de l'h\u00F4te de r\u00E9f\u00E9rence sur tous les noeuds exigeant l'installation d'ASM."},
    {"DIR_STAGE_RAC_CLONE_ZIP_NAME", "Pr\u00E9parer l'archive de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_STAGE_RAC_CLONE_ZIP_DESC", "Etape consistant \u00E0 pr\u00E9parer le fichier zip de base de donn\u00E9es Oracle Real Application Clusters sur les noeuds exigeant l'installation de Grid Infrastructure."},

    {"DIR_RAC_CLONE_NAME", "Ajouter un noeud de r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_RAC_CLONE_DESC", "Ajoute le noeud du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters aux nouveaux noeuds. Cette op\u00E9ration configure le r\u00E9pertoire d'origine pour l'ordinateur indiqu\u00E9."},
    {"DIR_RAC_UPDATE_NODELIST_NAME", "Mise \u00E0 jour de la liste de noeuds du r\u00E9pertoire d'origine Oracle Home"},
    {"DIR_RAC_UPDATE_NODELIST_DESC", "Cette \u00E9tape mettra les noeuds existants via les informations de la liste de nouveaux noeuds."},

    {"DIR_RAC_ROOT_SCRIPTS_NAME", "Ex\u00E9cution des scripts racine de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_RAC_ROOT_SCRIPTS_DESC", "Ex\u00E9cute les scripts racine \u00E0 partir du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters (*** privil\u00E8ges root obligatoires ***)."},
    {"DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC", "Ex\u00E9cutez les scripts racine \u00E0 partir du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters. (*** privil\u00E8ges root obligatoires ***)."},

    {"DIR_HDR_REG_DB_NAME", "Inscription du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_HDR_REG_DB_DESC", "Les r\u00E9pertoires d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters install\u00E9s sur les cibles s\u00E9lectionn\u00E9es sont inscrits dans l'inventaire de l'agent qui g\u00E8re le noeud."},

    {"JOB_RAC_ADD_INSTANCE_NAME", "Ajouter une instance de base de donn\u00E9es Oracle Real Application Clusters"},
    {"JOB_RAC_ADD_INSTANCE_DESC", "Etape consistant \u00E0 ajouter les instances de base de donn\u00E9es Oracle Real Application Clusters aux nouveaux noeuds. Cette \u00E9tape sera ex\u00E9cut\u00E9e seulement s'il s'agit d'un cluster non-GPnP o\u00F9 une seule base de donn\u00E9es cible Oracle Real Application Clusters doit \u00EAtre \u00E9tendue. Dans le cas d'un cluster GPnP, cette \u00E9tape doit \u00EAtre d\u00E9sactiv\u00E9e."},
    {"COMPUTE_AGENT_PUSH_NAME", "Propager les agents sur de nouveaux noeuds"},
    {"COMPUTE_AGENT_PUSH_DESC", "Etape consistant \u00E0 propager les agents de surveillance sur les noeuds non g\u00E9r\u00E9s par Oracle Enterprise Manager."},
    {"COMPUTE_LOAD_CLUSTER_DATA_NAME", "Charger les donn\u00E9es de cluster runtime"},
    {"COMPUTE_LOAD_CLUSTER_DATA_DESC", "Etape consistant \u00E0 analyser les r\u00E9sultats de l'introspection du cluster et de les charger dans les donn\u00E9es runtime."},
    {"DIR_PREREQ_ONLY_EXECUTION_NAME", "Etape Pr\u00E9requis uniquement"},
    {"DIR_PREREQ_ONLY_EXECUTION_DESC", "Etape consistant \u00E0 ex\u00E9cuter uniquement les pr\u00E9requis. Elle ex\u00E9cute l'utilitaire de v\u00E9rification de cluster, mais aucune correction automatique. Cette \u00E9tape peut \u00EAtre activ\u00E9e si seuls les pr\u00E9requis doivent \u00EAtre ex\u00E9cut\u00E9s lors de cette phase."},
    {"DIR_DISCOVERY_NAME", "Etape de rep\u00E9rage des cibles"},
    {"DIR_DISCOVERY_DESC", "Cette \u00E9tape effectuera un rep\u00E9rage de cibles et inscrira l'ensemble des nouvelles cibles aupr\u00E8s d'Enterprise Manager."},
    {"DIR_ASM_DISK_SETUP_NAME", "Configurer les unit\u00E9s de blocs ASM"},
    {"DIR_ASM_DISK_SETUP_DESC", "Cette \u00E9tape configure les unit\u00E9s de blocs et en assure la propri\u00E9t\u00E9."},
    {"DIR_SETUP_CRS_HOME_NAME", "Configurer le r\u00E9pertoire d'origine Oracle Home Grid Infrastructure"},
    {"DIR_SETUP_CRS_HOME_DESC", "Cette \u00E9tape configure l'emplacement du r\u00E9pertoire d'origine Oracle Home Grid Infrastructure pour les \u00E9tapes suivantes."},
    {"DIR_SETUP_ASM_HOME_NAME", "Configurer le r\u00E9pertoire d'origine Oracle Home ASM"},
    {"DIR_SETUP_ASM_HOME_DESC", "Cette \u00E9tape configure l'emplacement du r\u00E9pertoire d'origine Oracle Home Clusterware pour les \u00E9tapes suivantes."},
    {"DIR_SETUP_RAC_HOME_NAME", "Configurer le r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters"},
    {"DIR_SETUP_RAC_HOME_DESC", "Cette \u00E9tape configure l'emplacement du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters pour les \u00E9tapes suivantes."},
    {"PHASE_STAGE_PREREQ_NAME", "Pr\u00E9parer les pr\u00E9requis"},
    {"PHASE_STAGE_PREREQ_DESC", "Le composant de pr\u00E9requis et de correction est pr\u00E9par\u00E9 lors de cette phase."},
    {"PHASE_AGENT_ZIP_COPY_NAME", "Propager les agents sur les noeuds"},
    {"PHASE_AGENT_ZIP_COPY_DESC", "Lors de cette phase, les agents de surveillance sont propag\u00E9s vers les noeuds non g\u00E9r\u00E9s par Enterprise Manager."},
    {"PHASE_CLUSTER_INTROSPECTION_NAME", "Phase d'introspection du cluster"},
    {"PHASE_CLUSTER_INTROSPECTION_DESC", "Cette phase ex\u00E9cute l'utilitaire d'introspection de cluster sur la cible de r\u00E9f\u00E9rence."},
    {"PHASE_CRS_ZIP_NAME", "Cr\u00E9ation de l'archive Grid Infrastructure"},
    {"PHASE_CRS_ZIP_DESC", "Lors de cette \u00E9tape, l'instance Grid Infrastructure source de la cible de r\u00E9f\u00E9rence est archiv\u00E9e."},
    {"PHASE_STAGE_CRS_CLONE_ZIP_NAME", "Copier et pr\u00E9parer l'archive Grid Infrastructure pour les nouveaux noeuds"},
    {"PHASE_STAGE_CRS_CLONE_ZIP_DESC", "L'archive Grid Infrastructure est copi\u00E9e sur tous les nouveaux noeuds et pr\u00E9par\u00E9e dans l'emplacement du r\u00E9pertoire d'origine Oracle Home Grid Infrastructure."},
    {"PHASE_CRS_CLONE_NAME", "Clonage de l'infrastructure de grille"},
    {"PHASE_CRS_CLONE_DESC", "Cette phase effectue l'\u00E9tape de clonage requise sur les r\u00E9pertoires d'origine Oracle Home copi\u00E9s sur les nouveaux noeuds."},
    {"PHASE_CRS_ADD_NODE_NAME", "Ajouter un noeud \u00E0 l'infrastructure de grille"},
    {"PHASE_CRS_ADD_NODE_DESC", "Phase durant laquelle les cibles de l'infrastructure de grille sont ajout\u00E9es aux nouveaux noeuds."},
    {"PHASE_RAC_ADD_NODE_NAME", "Ajout de noeud de base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_RAC_ADD_NODE_DESC", "Phase pendant laquelle les cibles de base de donn\u00E9es Oracle Real Application Cluster sont ajout\u00E9es sur les nouveaux noeuds."},
    {"PHASE_CRS_UPDATE_NODELIST_NAME", "Mise \u00E0 jour de la liste de noeuds de l'infrastructure de grille"},
    {"PHASE_CRS_UPDATE_NODELIST_DESC", "Lors de cette phase, les informations de liste de noeud pr\u00E9sentes dans les r\u00E9pertoires d'origine Oracle Home Grid Infrastructure sont mises \u00E0 jour."},
    {"PHASE_CRS_ROOT_SCRIPTS_NAME", "Scripts racine de l'infrastructure de grille"},
    {"PHASE_CRS_ROOT_SCRIPTS_DESC", "Les scripts racine de l'infrastructure de grille sont ex\u00E9cut\u00E9s."},
    {"PHASE_CRS_RACGONS_CONFIG_NAME", "Configuration de l'infrastructure de grille"},
    {"PHASE_CRS_RACGONS_CONFIG_DESC", "Les outils de configuration de l'infrastructure de grille sont ex\u00E9cut\u00E9s lors de cette phase, qui consiste \u00E0 configurer les nouveaux noeuds sur le cluster."},
    {"PHASE_ASM_ZIP_NAME", "Cr\u00E9ation de l'archive ASM"},
    {"PHASE_ASM_ZIP_DESC", "La source ASM de la cible de r\u00E9f\u00E9rence est archiv\u00E9e dans le cadre de cette \u00E9tape."},
    {"PHASE_STAGE_ASM_CLONE_ZIP_NAME", "Copier et pr\u00E9parer l'archive ASM"},
    {"PHASE_STAGE_ASM_CLONE_ZIP_DESC", "Lors de cette phase, l'archive ASM est copi\u00E9e vers les noeuds qui requi\u00E8rent l'installation d'ASM. Elle est ensuite pr\u00E9par\u00E9e dans l'emplacement du r\u00E9pertoire d'origine Oracle Home ASM."},
    {"PHASE_ASM_CLONE_NAME", "Clonage d'ASM"},
    {"PHASE_ASM_CLONE_DESC", "Cette phase effectue l'\u00E9tape de clonage requise sur les r\u00E9pertoires d'origine Oracle Home copi\u00E9s sur les nouveaux noeuds."},
    {"PHASE_ASM_UPDATE_NODELIST_NAME", "Mise \u00E0 jour de la liste de noeuds ASM"},
    {"PHASE_ASM_UPDATE_NODELIST_DESC", "Lors de cette phase, les informations de la liste de noeuds des r\u00E9pertoires d'origine Oracle Home ASM existants sont mises \u00E0 jour."},
    {"PHASE_ASM_ROOT_SCRIPTS_NAME", "Scripts racine ASM"},
    {"PHASE_ASM_ROOT_SCRIPTS_DESC", "Les scripts racine ASM sont ex\u00E9cut\u00E9s."},
    {"PHASE_RAC_ZIP_NAME", "Cr\u00E9ation de l'archive de base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_RAC_ZIP_DESC", "La source de base de donn\u00E9es Oracle Real Application Cluster de l'h\u00F4te de r\u00E9f\u00E9rence est archiv\u00E9e dans le cadre de cette \u00E9tape"},
    {"PHASE_STAGE_RAC_CLONE_ZIP_NAME", "Pr\u00E9parer l'archive de base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_STAGE_RAC_CLONE_ZIP_DESC", "Lors de cette phase, l'archive de base de donn\u00E9es Oracle RAC est copi\u00E9e vers les noeuds qui requi\u00E8rent l'installation de la base de donn\u00E9es Oracle RAC et pr\u00E9par\u00E9e dans l'emplacement de r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es RAC."},
    {"PHASE_RAC_CLONE_NAME", "Ajout de noeud de base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_RAC_CLONE_DESC", "Cette phase permet d'ex\u00E9cuter l'\u00E9tape d'ajout de noeuds de r\u00E9pertoire d'origine Oracle Home Oracle RAC sur les nouveaux noeuds."},
    {"PHASE_RAC_UPDATE_NODELIST_NAME", "Mise \u00E0 jour de la liste de noeuds de base de donn\u00E9es Oracle Real Application Clusters"},
    {"PHASE_RAC_UPDATE_NODELIST_DESC", "Lors de cette phase, les informations de la liste de noeuds des r\u00E9pertoires d'origine Oracle Home de base de donn\u00E9es Oracle RAC existants sont mises \u00E0 jour."},
    {"PHASE_RAC_ROOT_SCRIPTS_NAME", "Scripts racine de base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_RAC_ROOT_SCRIPTS_DESC", "Les scripts racine de base de donn\u00E9es Oracle RAC sont ex\u00E9cut\u00E9s."},
    {"PHASE_RAC_ADD_INSTANCE_NAME", "Ajout d'instance de base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_RAC_ADD_INSTANCE_DESC", "Lors de cette phase, les instances de base de donn\u00E9es Oracle Real Application Cluster sont ajout\u00E9es sur les nouveaux noeuds."},
    {"PHASE_DISCOVERY_NAME", "Phase de rep\u00E9rage des cibles"},
    {"PHASE_DISCOVERY_DESC", "Phase de rep\u00E9rage des nouvelles cibles activ\u00E9es sur les nouveaux noeuds."},
    {"COMPUTE_INIT_DP_NAME", "Initialiser la proc\u00E9dure de d\u00E9ploiement"},
    {"COMPUTE_INIT_DP_DESC", "Initialise la proc\u00E9dure de d\u00E9ploiement en cours. Les variables d\u00E9riv\u00E9es sont d\u00E9finies par calcul. Ne pas d\u00E9sactiver ni supprimer cette \u00E9tape."},
    {"DIR_SETUP_SSH_NAME", "Configurer SSH pour l'utilisateur de l'infrastructure de grille"},
    {"DIR_SETUP_SSH_DESC", "SSH est configur\u00E9 sur tous les noeuds du cluster r\u00E9sultant \u00E0 partir de chaque noeud pour l'utilisateur de l'installation de l'infrastructure de grille."},
    {"DIR_SETUP_RAC_SSH_NAME", "Configurer SSH pour l'utilisateur de base de donn\u00E9es Oracle RAC"},
    {"DIR_SETUP_RAC_SSH_DESC", "SSH est configur\u00E9 sur tous les noeuds du cluster r\u00E9sultant \u00E0 partir de chaque noeud pour l'utilisateur de l'instance de base de donn\u00E9es Oracle RAC."},
    {"DIR_RAC_ADD_INSTANCE_NAME", "Ajout d'instance de base de donn\u00E9es Oracle Real Application Cluster"},
    {"DIR_RAC_ADD_INSTANCE_DESC", "Les instances de base de donn\u00E9es Oracle Real Application Clusters (RAC) seront cr\u00E9\u00E9es sur les nouveaux noeuds."},
    {"DIR_HDR_EXE_PREREQ_CHECKS", "Ex\u00E9cuter les v\u00E9rifications de pr\u00E9requis"},
    {"DIR_DESC_EC_EXE_PREREQ_CHECKS", "Ex\u00E9cute les v\u00E9rifications de pr\u00E9requis sur les noeuds pour l'extension. Cette \u00E9tape est ex\u00E9cut\u00E9e sur les plates-formes Unix. Elle peut \u00E9chouer si certains pr\u00E9requis ne sont pas satisfaits. L'\u00E9chec de cette \u00E9tape ne provoque pas l'\u00E9chec de la proc\u00E9dure de d\u00E9ploiement."},
    {"DIR_DESC_RAC_EXE_PREREQ_CHECKS", "Ex\u00E9cute les v\u00E9rifications de pr\u00E9requis sur les noeuds pour fournir des infos de param\u00E9trage au cluster. Cette \u00E9tape est ex\u00E9cut\u00E9e sur les syst\u00E8mes d'exploitation Unix. Elle peut \u00E9chouer si certains pr\u00E9requis ne sont pas satisfaits. L'\u00E9chec de cette \u00E9tape ne provoquera pas l'\u00E9chec de la proc\u00E9dure de d\u00E9ploiement."},
    {"DIR_HDR_EXE_CHECK_IF_FIXUP_REQ", "V\u00E9rifier si des corrections s'imposent"},
    {"DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", "V\u00E9rifiez si les noeuds doivent \u00EAtre corrig\u00E9s."},
    {"DIR_HDR_EXE_FIXUP", "Ex\u00E9cuter les corrections syst\u00E8me"},
    {"DIR_DESC_EXE_FIXUP", "Effectue des corrections de niveau syst\u00E8me bas\u00E9es sur les \u00E9checs de la v\u00E9rification des pr\u00E9requis lors de l'\u00E9tape pr\u00E9c\u00E9dente. Cette \u00E9tape est r\u00E9alis\u00E9e sur les syst\u00E8mes d'exploitation Unix. Elle est ignor\u00E9e si l'\u00E9tape Ex\u00E9cuter les v\u00E9rifications de pr\u00E9requis est d\u00E9sactiv\u00E9e ou si l'ex\u00E9cution fonctionne (***privil\u00E8ges root obligatoires***)."},
    {"DIR_DESC_EXE_MANUAL_FIXUP", "Effectuez des corrections de niveau syst\u00E8me bas\u00E9es sur les \u00E9checs de la v\u00E9rification des pr\u00E9requis lors de l'\u00E9tape pr\u00E9c\u00E9dente. Ex\u00E9cutez cette \u00E9tape uniquement sur les syst\u00E8mes d'exploitation Unix. Ignorez-la si l'\u00E9tape Ex\u00E9cuter les v\u00E9rifications de pr\u00E9requis est d\u00E9sactiv\u00E9e ou si l'ex\u00E9cution fonctionne. (***privil\u00E8ges root obligatoires***)"},
    {"DIR_HDR_VERIFY_FIXES", "V\u00E9rifier les v\u00E9rifications de pr\u00E9requis"},
    {"DIR_DESC_EC_VERIFY_FIXES", "Ex\u00E9cute les v\u00E9rifications de pr\u00E9requis sur les noeuds \u00E0 \u00E9tendre. Les \u00E9checs \u00E0 cette \u00E9tape signifient que certaines v\u00E9rifications de pr\u00E9requis n'ont pas \u00E9t\u00E9 corrig\u00E9es automatiquement et exigent une intervention manuelle. Il est recommand\u00E9 de corriger le probl\u00E8me et de proc\u00E9der \u00E0 nouveau \u00E0 cette \u00E9tape sur les noeuds ayant \u00E9chou\u00E9. Cette \u00E9tape est effectu\u00E9e sur les syst\u00E8mes d'exploitation Unix et est ignor\u00E9e si l'\u00E9tape Ex\u00E9cuter les v\u00E9rifications de pr\u00E9requis est d\u00E9sactiv\u00E9e ou si l'ex\u00E9cution fonctionne."},
    {"DIR_PREREQ_WIN_EXECUTION_NAME", "Ex\u00E9cution des pr\u00E9requis pour Windows"},
    {"DIR_PREREQ_WIN_EXECUTION_DESC", "Ex\u00E9cute les v\u00E9rifications de pr\u00E9requis sur les noeuds pour l'op\u00E9ration d'extension. Cette \u00E9tape est activ\u00E9e pour les plates-formes Windows."},
    {"STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS", "V\u00E9rification"},
    {"STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS", "V\u00E9rifie l'\u00E9tat des services Grid Infrastructure. Ne d\u00E9sactivez pas ou ne supprimez pas cette \u00E9tape. Elle risque d'\u00E9chouer si l'un des services n'est pas disponible. L'\u00E9chec de l'ex\u00E9cution de cette \u00E9tape n'entra\u00EEnera pas celui de la proc\u00E9dure de d\u00E9ploiement."},
    // Reduce Cluster
    {"PHASE_NAME_DELETE_CONFIG", "Supprimer une configuration"},
    {"PHASE_DESC_DELETE_CONFIG", "Supprime les instances des noeuds s\u00E9lectionn\u00E9s et met \u00E0 jour la configuration de cluster."},
    {"STEP_NAME_DELETE_INSTANCE", "Supprimer toutes les instances"},
    {"STEP_DESC_DELETE_INSTANCE", "Enl\u00E8ve toutes les instances et tous les processus d'\u00E9coute de tous les r\u00E9pertoires d'origine Oracle Home de base de donn\u00E9es Oracle RAC sur les noeuds \u00E0 supprimer."},
    {"STEP_NAME_DELETE_NODES_FROM_CRS", "Supprimer des noeuds de l'infrastructure de grille"},
    {"STEP_DESC_DELETE_NODES_FROM_CRS", "Enl\u00E8ve les noeuds de Grid Infrastructure (***privil\u00E8ges root obligatoires***)."},
    {"STEP_NAME_STOP_ASM_FROM_CRS", "Arr\u00EAter les services ASM"},
    {"STEP_DESC_STOP_ASM_FROM_CRS", "Arr\u00EAte les services ASM dans l'infrastructure de grille pour les noeuds en cours de suppression."},
    {"STEP_NAME_STOP_LISTENER_FROM_CRS", "Arr\u00EAter les services de processus d'\u00E9coute"},
    {"STEP_DESC_STOP_LISTENER_FROM_CRS", "Arr\u00EAte les services de processus d'\u00E9coute dans Grid Infrastructure pour les noeuds en cours de suppression."},
    {"PHASE_NAME_DELETE_DB_HOMES", "Supprimer les r\u00E9pertoires d'origine Oracle Home de base de donn\u00E9es"},
    {"PHASE_DESC_DELETE_DB_HOMES", "Supprime les r\u00E9pertoires d'origine Oracle Home de base de donn\u00E9es sur les noeuds en cours de suppression."},
    {"STEP_NAME_UPDATE_INVENTORY", "Mettre \u00E0 jour l'inventaire"},
    {"STEP_DESC_UPDATE_INVENTORY", "Met \u00E0 jour l'inventaire central sur les noeuds en cours de suppression."},
    {"STEP_NAME_DELETE_DB_HOMES", "D\u00E9sinstaller la base de donn\u00E9es"},
    {"STEP_DESC_DELETE_DB_HOMES", "D\u00E9sinstalle la base de donn\u00E9es Oracle Real Application Cluster sur les noeuds en cours de suppression."},
    {"PHASE_NAME_UPDATE_NODELIST", "Mettre \u00E0 jour la liste de noeuds pour les noeuds restants"},
    {"PHASE_DESC_UPDATE_NODELIST", "Met \u00E0 jour la liste de noeuds pour les noeuds restants du cluster."},
    {"STEP_NAME_UPDATE_NODELIST", "Mettre \u00E0 jour la liste de noeuds"},
    {"STEP_DESC_UPDATE_NODELIST", "Met \u00E0 jour la liste de noeuds de chaque r\u00E9pertoire d'origine Oracle Home du noeud."},
    {"PHASE_NAME_DELETE_ASM_HOMES", "Supprimer les r\u00E9pertoires d'origine Oracle Home ASM"},
    {"PHASE_DESC_DELETE_ASM_HOMES", "Supprime les r\u00E9pertoires d'origine Oracle Home ASM des noeuds en cours de suppression."},
    {"STEP_NAME_DELETE_ASM_HOMES", "D\u00E9sinstaller ASM"},
    {"STEP_DESC_DELETE_ASM_HOMES", "D\u00E9sinstalle ASM des noeuds en cours de suppression."},
    {"PHASE_NAME_CLEANUP_NODES", "Nettoyer les noeuds"},
    {"PHASE_DESC_CLEANUP_NODES", "Effectue les op\u00E9rations de nettoyage n\u00E9cessaires, telles que la suppression des configurations de d\u00E9mon ONS et la d\u00E9sinscription des services de processus d'\u00E9coute."},
    {"STEP_NAME_CLEANUP_NODES", "Nettoyer l'infrastructure de grille"},
    {"STEP_DESC_CLEANUP_NODES", "Enl\u00E8ve la configuration de l'infrastructure de grille des noeuds en cours de suppression."},
    {"PHASE_NAME_DELETE_NODES", "D\u00E9configurer l'infrastructure de grille"},
    {"PHASE_DESC_DELETE_NODES", "D\u00E9configure l'infrastructure de grille sur les noeuds en cours de suppression."},
    {"PHASE_NAME_UPDATE_CRS", "Mettre \u00E0 jour l'infrastructure de grille"},
    {"PHASE_DESC_UPDATE_CRS", "Met \u00E0 jour l'infrastructure de grille sur les noeuds restants."},
    {"STEP_NAME_UPDATE_CRS", "Mettre \u00E0 jour les noeuds"},
    {"STEP_DESC_UPDATE_CRS", "Ex\u00E9cute les scripts racine sur les noeuds restants dans l'infrastructure de grille. Cette \u00E9tape peut \u00E9chouer si les noeuds ont d\u00E9j\u00E0 \u00E9t\u00E9 enlev\u00E9s de l'infrastructure de grille. L'\u00E9chec de cette \u00E9tape n'entra\u00EEnera pas celui de la proc\u00E9dure de d\u00E9ploiement. (***privil\u00E8ges root obligatoires***)"},
    {"STEP_DESC_UPDATE_MANUAL_CRS", "Ex\u00E9cutez les scripts racine sur les noeuds restants dans l'infrastructure de grille. Cette \u00E9tape peut \u00E9chouer si les noeuds ont d\u00E9j\u00E0 \u00E9t\u00E9 enlev\u00E9s de l'infrastructure de grille. L'\u00E9chec de cette \u00E9tape n'entra\u00EEnera pas celui de la proc\u00E9dure de d\u00E9ploiement. (***privil\u00E8ges root obligatoires***)"},
    {"PHASE_NAME_REMOVE_OCR", "Nettoyer la base de registres Grid Infrastructure"},
    {"PHASE_DESC_REMOVE_OCR", "Enl\u00E8ve la base de registres (OCR) Oracle Grid Infrastructure avant de supprimer d\u00E9finitivement Grid Infrastructure."},
    {"STEP_NAME_REMOVE_OCR", "Enlever la base de registres Grid Infrastructure"},
    {"STEP_DESC_REMOVE_OCR", "Ex\u00E9cute le script rootdeinstall sur le noeud de r\u00E9f\u00E9rence, en cas de suppression totale du cluster. (***privil\u00E8ges root obligatoires***)"},
    {"PHASE_NAME_CLEANUP_SOFTWARE", "Nettoyer le logiciel"},
    {"PHASE_DESC_CLEANUP_SOFTWARE", "Enl\u00E8ve le logiciel des noeuds en cours de suppression."},
    {"STEP_NAME_DEINSTALL", "D\u00E9sinstaller CRS"},
    {"STEP_DESC_DEINSTALL", "D\u00E9sinstalle le logiciel CRS des noeuds en cours de suppression."},
    {"PHASE_NAME_VERIFY_CLUSTERWARE", "V\u00E9rifier l'infrastructure de grille"},
    {"PHASE_DESC_VERIFY_CLUSTERWARE", "Si le cluster n'est pas supprim\u00E9 en totalit\u00E9, cette \u00E9tape v\u00E9rifie que l'infrastructure de grille est mise \u00E0 jour et que les noeuds restants du cluster fonctionnent correctement."},
    {"STEP_NAME_VERIFY_CLUSTERWARE", "Rechercher les noeuds restants dans l'infrastructure de grille"},
    {"STEP_DESC_VERIFY_CLUSTERWARE", "Ex\u00E9cute l'utilitaire de v\u00E9rification de cluster pour v\u00E9rifier si les noeuds restants du cluster fonctionnent correctement."},
    {"PHASE_NAME_CLEANUP_CLUSTER_FILES", "Nettoyage des fichiers de cluster"},
    {"PHASE_DESC_CLEANUP_CLUSTER_FILES", "Enl\u00E8ve les fichiers de cluster des noeuds en cours de suppression."},
    {"STEP_NAME_REMOVE_CLUSTER_FILES", "Supprimer les fichiers de cluster"},
    {"STEP_DESC_REMOVE_CLUSTER_FILES", "Supprime les fichiers de cluster du syst\u00E8me d'exploitation. (***privil\u00E8ges root obligatoires***)"},
    {"STEP_NAME_REMOVE_ORCL_CLUSTER", "Supprimer le fichier ORCLcluster"},
    {"STEP_DESC_REMOVE_ORCL_CLUSTER", "Supprime ORCLcluster des noeuds en cours de suppression. Cette \u00E9tape n'est pas ex\u00E9cut\u00E9e si l'utilisateur poss\u00E8de des clusters 9i. (***privil\u00E8ges root obligatoires***)"},
    {"STEP_NAME_RE_READ_INITTAB", "Relire Inittab"},
    {"STEP_DESC_RE_READ_INITTAB", "Relit le fichier /etc/inittab du syst\u00E8me d'exploitation. (***privil\u00E8ges root obligatoires***)"},
    {"PROCEDURE_NAME_DBDN", "R\u00E9duire Oracle Real Application Clusters"},
    {"PROCEDURE_DESC_DBDN", "Cette proc\u00E9dure supprime des noeuds d'Oracle Real Application Clusters pour r\u00E9duire le cluster."},
    {"PHASE_NAME_INITIALIZATION", "Phase d'initialisation"},
    {"PHASE_DESC_INITIALIZATION", "Initialise l'ex\u00E9cution et v\u00E9rifie l'\u00E9tat des services Grid Infrastructure."},
    {"PHASE_ADD_LISTENER_NAME", "Ajouter une instance Oracle Real Application Clusters (RAC) "},
    {"PHASE_ADD_LISTENER_DESC", "Ajoute l'instance Oracle Real Application Clusters (RAC) aux nouveaux noeuds."},
    {"DIR_ADD_LISTENERS_NAME", "Configuration de processus d'\u00E9coute"},
    {"DIR_ADD_LISTENERS_DESC", "Effectue la configuration de processus d'\u00E9coute pour d\u00E9marrer les processus d'\u00E9coute sur les nouveaux noeuds."},
    {"PHASE_EMCA_INSTANCE_NAME", "Configuration d'Enterprise Manager"},
    {"PHASE_EMCA_INSTANCE_DESC", "Configure Enterprise Manager pour la base de donn\u00E9es Oracle Real Application Clusters (RAC) g\u00E9r\u00E9e par des strat\u00E9gies sur les nouveaux noeuds."},

    {"DIR_RAC_ADD_EMCA_INSTANCE_NAME", "Configuration d'Enterprise Manager pour la base de donn\u00E9es Oracle Real Application Clusters (RAC)"},
    {"DIR_RAC_ADD_EMCA_INSTANCE_DESC", "Ex\u00E9cute l'assistant Configuration d'Enterprise Manager pour la base de donn\u00E9es Oracle Real Application Clusters (RAC) g\u00E9r\u00E9e par des strat\u00E9gies."},

    {"PHASE_HDR_INIT_CRS", "Initialiser l'infrastructure de grille"},
    {"PHASE_DESC_INIT_CRS", "Ex\u00E9cute les scripts rootdeletenode sur les noeuds existants dans l'instance Grid Infrastructure. L'ex\u00E9cution de cette \u00E9tape garantit que les fichiers restants apr\u00E8s une suppression incompl\u00E8te de Grid Infrastructure seront nettoy\u00E9s (***privil\u00E8ges root obligatoires***)."},
    {"STEP_DESC_UPDATE_CRS", "Ex\u00E9cute les scripts rootdeletenode sur les noeuds restants dans Grid Infrastructure. Cette \u00E9tape risque d'\u00E9chouer si les noeuds ont d\u00E9j\u00E0 \u00E9t\u00E9 enlev\u00E9s de Grid Infrastructure. L'\u00E9chec de l'ex\u00E9cution de cette \u00E9tape n'entra\u00EEnera pas celui de la proc\u00E9dure de d\u00E9ploiement (***privil\u00E8ges root obligatoires***)."},

    {"PHASE_HDR_PREP_CLUSTERWARE", "Pr\u00E9parer les emplacements de l'infrastructure de grille"},
    {"PHASE_DESC_PREP_CLUSTERWARE", "Enl\u00E8ve les noeuds de l'instance Grid Infrastructure. L'ex\u00E9cution de cette \u00E9tape garantit que les fichiers restants apr\u00E8s une suppression incompl\u00E8te de Grid Infrastructure sont nettoy\u00E9s. Cette \u00E9tape peut \u00E9chouer si les noeuds ont d\u00E9j\u00E0 \u00E9t\u00E9 enlev\u00E9s de Grid Infrastructure. L'\u00E9chec de cette \u00E9tape ne provoque pas celui de la proc\u00E9dure de d\u00E9ploiement (***privil\u00E8ges root obligatoires***)."},
    {"DIR_DESC_PREP_CLUSTERWARE", "Enl\u00E8ve les noeuds de Grid Infrastructure. L'ex\u00E9cution de cette \u00E9tape garantit que les fichiers restants apr\u00E8s une suppression incompl\u00E8te de Grid Infrastructure seront nettoy\u00E9s. Cette \u00E9tape risque d'\u00E9chouer si les noeuds ont d\u00E9j\u00E0 \u00E9t\u00E9 enlev\u00E9s de Grid Infrastructure. L'\u00E9chec de l'ex\u00E9cution de cette \u00E9tape n'entra\u00EEnera pas celui de la proc\u00E9dure de d\u00E9ploiement (***privil\u00E8ges root obligatoires***)."},


    {"PHASE_SANITY_CHECK", "V\u00E9rification du fonctionnement de l'h\u00F4te de r\u00E9f\u00E9rence."},
    {"PHASE_SANITY_CHECK_DESC", "Effectue la v\u00E9rification du fonctionnement sur le noeud de r\u00E9f\u00E9rence."},
    {"PHASE_HDR_INST_CVUQDISK", "Installer le package CVUQDISK"},
    {"PHASE_DESC_INST_CVUQDISK", "Installe le package CVUQDISK s'il est introuvable sur le syst\u00E8me."},
    {"DIR_HDR_INST_CVUQDISK", "Installer le package CVUQDISK"},
    {"DIR_DESC_INST_CVUQDISK", "Installe le package CVUQDISK s'il est introuvable sur le syst\u00E8me. (***privil\u00E8ges root obligatoires***)"},
    {"DIR_DESC_INST_MANUAL_CVUQDISK", "Installez le package CVUQDISK s'il est introuvable sur le syst\u00E8me. (***privil\u00E8ges root obligatoires***)"},
    {"DIR_HDR_REM_CVUQDISK", "Enlever le package CVUQDISK"},
    {"DIR_DESC_REM_CVUQDISK", "Enl\u00E8ve le package CVUQDISK s'il est trouv\u00E9 sur le syst\u00E8me."},
    {"DIR_DESC_REM_MANUAL_CVUQDISK", "Enlevez le package CVUQDISK s'il est d\u00E9tect\u00E9 sur le syst\u00E8me."},
	
	{"COPY_COPY_RPMS_NAME", "Copier les packages"},
	{"COPY_COPY_RPMS_DESC", "Copie tous les packages du r\u00E9pertoire &lt;r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Cluster>/sysman/prov/Cluster_packages sur le noeud de r\u00E9f\u00E9rence vers tous les noeuds \u00E0 \u00E9tendre. Pour installer un ensemble coh\u00E9rent de packages et de RPM sur tous les noeuds du cluster, cr\u00E9ez le r\u00E9pertoire &lt;r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Cluster>/sysman/prov/Cluster_packages sur les noeuds existants du cluster. Si vous utilisez ocfs2, assurez-vous que les RPM ocfs2, ocfs2-tools et ocfs2-debug pour le syst\u00E8me d'exploitation et le noyau propres au cluster sont copi\u00E9s \u00E0 cet emplacement. Remarque : copiez les RPM install\u00E9s sur le noeud existant dans le r\u00E9pertoire &lt;r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Cluster>/sysman/prov/Cluster_packages. Ne copiez pas les RPM ocfs2 pour un autre syst\u00E8me d'exploitation/noyau dans ce r\u00E9pertoire."},

	{"PHASE_COPY_RPMS_NAME", "Copier les packages"},
	{"PHASE_COPY_RPMS_DESC", "Copie les packages RPM \u00E0 partir du noeud de r\u00E9f\u00E9rence vers tous les noeuds \u00E0 \u00E9tendre. Cette \u00E9tape sera ex\u00E9cut\u00E9e uniquement sur les h\u00F4tes Linux."},
	
	{"DIR_INSTALL_RPMS_NAME", "Installer les packages"},
	{"DIR_INSTALL_RPMS_DESC", "Installe tous les packages \u00E0 partir du r\u00E9pertoire <r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle RAC>/sysman/prov/Cluster_packages copi\u00E9s \u00E0 partir du noeud de r\u00E9f\u00E9rence sur tous les noeuds \u00E0 \u00E9tendre. Si vous utilisez OCFS2, assurez-vous que les RPM ocfs2, ocfs2-tools et ocfs2-debug pour le syst\u00E8me d'exploitation et le noyau propres au cluster sont copi\u00E9s vers cet emplacement. Cette \u00E9tape installera les m\u00EAmes RPM sur les nouveaux noeuds lors de l'extension du cluster. Remarque : assurez-vous que vous copiez les RPM install\u00E9s sur le noeud existant dans le r\u00E9pertoire <r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle RAC>/sysman/prov/Cluster_packages. Ne copiez pas les RPM OCFS2 pour un autre syst\u00E8me d'exploitation/noyau dans ce r\u00E9pertoire. (***privil\u00E8ges root obligatoires***)"},
	{"DIR_INSTALL_RPMS_MANUAL_DESC", "Installez tous les packages \u00E0 partir du r\u00E9pertoire <r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters>/sysman/prov/Cluster_packages copi\u00E9s \u00E0 partir du noeud de r\u00E9f\u00E9rence sur tous les noeuds \u00E0 \u00E9tendre. Si vous utilisez OCFS2, assurez-vous que les RPM ocfs2, ocfs2-tools et ocfs2-debug pour le syst\u00E8me d'exploitation et le noyau propres au cluster sont copi\u00E9s vers cet emplacement. Cette \u00E9tape installera les m\u00EAmes RPM sur les nouveaux noeuds lors de l'extension du cluster. Remarque : assurez-vous que vous copiez les RPM install\u00E9s sur le noeud existant dans le r\u00E9pertoire <r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle Real Application Clusters>/sysman/prov/Cluster_packages. Ne copiez pas les RPM OCFS2 pour un autre syst\u00E8me d'exploitation/noyau dans ce r\u00E9pertoire. (***privil\u00E8ges root obligatoires***)"},
	
	{"PHASE_INSTALL_RPMS_NAME", "Installer les packages"},
	{"PHASE_INSTALL_RPMS_DESC", "Installe les packages RPM copi\u00E9s \u00E0 partir du noeud de r\u00E9f\u00E9rence. Cette \u00E9tape sera ex\u00E9cut\u00E9e uniquement sur les h\u00F4tes Linux."},
	
	{"PHASE_OCFS2_CONFIG_UPDATE_NAME", "Mise \u00E0 jour de la configuration OCFS2"},
	{"PHASE_OCFS2_CONFIG_UPDATE_DESC", "Est ex\u00E9cut\u00E9 sur les noeuds sur lesquels OCFS2 est configur\u00E9 pour mettre \u00E0 jour le fichier /etc/ocfs2/cluster.conf avec des informations sur les nouveaux noeuds. Cette \u00E9tape est ex\u00E9cut\u00E9e uniquement lorsque le stockage partag\u00E9 sur OCFS2 doit \u00EAtre \u00E9tendu \u00E0 de nouveaux noeuds."},

    {"PHASE_OCFS2_LOAD_NAME", "Copier la configuration et charger OCFS2"},
	{"PHASE_OCFS2_LOAD_DESC", "Copie le fichier /etc/ocfs2/cluster.conf vers de nouveaux h\u00F4tes et charge les pilotes OCFS2. Cette \u00E9tape est ex\u00E9cut\u00E9e uniquement lorsque le stockage partag\u00E9 sur OCFS2 doit \u00EAtre \u00E9tendu \u00E0 de nouveaux noeuds."},
	
	{"PHASE_OCFS2_NODE_SLOTS_CHECK_NAME", "V\u00E9rification de l'emplacement de noeud OCFS2"},
	{"PHASE_OCFS2_NODE_SLOTS_CHECK_DESC", "V\u00E9rifie la disponibilit\u00E9 des emplacements de noeud OCFS2. Cette \u00E9tape est ex\u00E9cut\u00E9e uniquement lorsque le stockage partag\u00E9 sur OCFS2 doit \u00EAtre \u00E9tendu \u00E0 d'autres noeuds."},
    	
	{"DIR_OCFS2_UPDATE_NAME", "Mise \u00E0 jour de la configuration de cluster OCFS2"},
	{"DIR_OCFS2_UPDATE_DESC", "Met \u00E0 jour /etc/ocfs2/cluster.conf sur les noeuds configur\u00E9s OCFS2 avec des informations concernant les nouveaux noeuds. (***privil\u00E8ges root obligatoires***)"},

    {"DIR_OCFS2_COPY_NAME", "Copier le fichier de configuration de cluster"},
	{"DIR_OCFS2_COPY_DESC", "Copie le fichier /etc/ocfs2/cluster.conf du noeud de r\u00E9f\u00E9rence vers tous les nouveaux noeuds"},
	
	{"DIR_FSTAB_COPY_NAME", "Copier le fichier fstab"},
	{"DIR_FSTAB_COPY_DESC", "Copie le fichier /etc/fstab du noeud de r\u00E9f\u00E9rence vers tous les nouveaux noeuds"},	
	
	{"DIR_OCFS2_LOAD_NAME", "Chargement et configuration d'OCFS2"},
	{"DIR_OCFS2_LOAD_DESC", "Charge les pilotes OCFS2 et d\u00E9marre OCFS2 sur les nouveaux noeuds. (***privil\u00E8ges root obligatoires***)"},
	{"DIR_OCFS2_LOAD_MANUAL_DESC", "Chargez les pilotes OCFS2 et d\u00E9marrez OCFS2 sur les nouveaux noeuds. (***privil\u00E8ges root obligatoires***)"},
	
	{"DIR_OCFS2_NODE_SLOTS_CHECK_NAME", "V\u00E9rification de l'emplacement de noeud OCFS2"},
	{"DIR_OCFS2_NODE_SLOTS_CHECK_DESC", "V\u00E9rifie les volumes OCFS2 \u00E0 la recherche de la disponibilit\u00E9 du nombre minimal d'emplacements de noeud pour proc\u00E9der \u00E0 une extension en ligne. Le nombre d'emplacements pour chaque disque OCFS2 doit \u00EAtre sup\u00E9rieur ou \u00E9gal au nombre total de noeuds dans le cluster r\u00E9sultant. Si le nombre d'emplacements est inf\u00E9rieur, augmentez-le en arr\u00EAtant la pile sur tous les noeuds. Pour les \u00E9tapes n\u00E9cessaires permettant d'augmenter le nombre d'emplacements, reportez-vous \u00E0 http://oss.oracle.com/projects/ocfs2/dist/documentation/ocfs2_users_guide.pdf. Cette \u00E9tape sera ex\u00E9cut\u00E9e seulement si vous utilisez le format OCFS2 pour les disques partag\u00E9s. (***privil\u00E8ges root obligatoires***)"},
		
	{"DIR_FSTAB_COPY_MOUNT_NAME", "Copier fstab et monter"},
	{"DIR_FSTAB_COPY_MOUNT_DESC", "Copie le fichier fstab du r\u00E9pertoire de travail vers le r\u00E9pertoire /etc et monte tous les volumes \u00E0 partir de fstab. Cette \u00E9tape est ex\u00E9cut\u00E9e seulement si vous utilisez le format OCFS2 pour les disques partag\u00E9s (***privil\u00E8ges root obligatoires***)"},
	
	{"DIR_ATTACH_HOME_NAME", "Attacher le r\u00E9pertoire d'origine Oracle Home \u00E0 l'inventaire central"},
	{"DIR_ATTACH_HOME_DESC", "Inscrit le r\u00E9pertoire d'origine Oracle Home aupr\u00E8s de l'inventaire central. Il s'agit d'une \u00E9tape sp\u00E9ciale, applicable dans le cas d'un r\u00E9pertoire d'origine partag\u00E9, puisque le clonage n'est pas n\u00E9cessaire. Le r\u00E9pertoire d'origine Oracle Home est d\u00E9j\u00E0 partag\u00E9 et disponible sur tous les noeuds."},	
	
	{"STEP_NAME_REMOVE_NODEAPPS_FROM_CRS", "Enlever les applications de niveau noeud de l'infrastructure de grille"},
	{"STEP_DESC_REMOVE_NODES_FROM_CRS", "Enl\u00E8ve de la configuration de l'infrastructure de grille les applications de niveau noeud des noeuds en cours de suppression."},	
	
	{"DIR_ATTACH_HOME_NAME", "Attacher le r\u00E9pertoire d'origine Oracle Home \u00E0 l'inventaire central"},
	{"DIR_ATTACH_HOME_DESC", "Inscrit le r\u00E9pertoire d'origine Oracle Home aupr\u00E8s de l'inventaire central. Il s'agit d'une \u00E9tape sp\u00E9ciale, applicable dans le cas d'un r\u00E9pertoire d'origine partag\u00E9, puisque le clonage n'est pas n\u00E9cessaire. Le r\u00E9pertoire d'origine Oracle Home est d\u00E9j\u00E0 partag\u00E9 et disponible sur tous les noeuds."},	
	
    {"PHASE_BONDING_INTEFACES_NAME", "Configuration de la liaison et de Sysctl"},
    {"PHASE_BONDING_INTEFACES_DESC", "Configure les interfaces de liaison et personnalise sysctl.conf (facultatif)."},

    {"DIR_BONDING_INTEFACES_NAME", "Configuration d'interface de liaison"},
    {"DIR_BONDING_INTEFACES_DESC", "D\u00E9finit et configure les interfaces de liaison (***privil\u00E8ges root obligatoires***)"},
	{"DIR_BONDING_INTEFACES_MANUAL_DESC", "D\u00E9finissez et configurez les interfaces de liaison. (***privil\u00E8ges root obligatoires***)"},

    {"DIR_CONFIGURE_SYSCTL_NAME", "Configuration de Sysctl"},
    {"DIR_CONFIGURE_SYSCTL_DESC", "Permet la personnalisation de sysctl.conf en mettant \u00E0 jour les param\u00E8tres IPV4 et de noyau (***privil\u00E8ges root obligatoires***)"},
	{"DIR_CONFIGURE_SYSCTL_MANUAL_DESC", "Personnalisez sysctl.conf en mettant \u00E0 jour les param\u00E8tres IPV4 et de noyau. (***privil\u00E8ges root obligatoires***)"},

	{"DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED", "V\u00E9rifier si le noeud a \u00E9t\u00E9 ajout\u00E9"},
    {"DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED", "V\u00E9rifie si l'op\u00E9ration d'ajout de noeud a \u00E9t\u00E9 ex\u00E9cut\u00E9e sur les noeuds distants."},

	{"PHASE_CLEAN_UP_NAME", "Nettoyer"},
	{"PHASE_CLEAN_UP_DESC", "Phase de nettoyage pour purger les r\u00E9pertoires de travail et les fichiers temporaires."},
	{"DIR_CLEAN_UP_NAME", "Etape de nettoyage"},
	{"DIR_CLEAN_UP_DESC", "Enl\u00E8ve les r\u00E9pertoires de travail et les fichiers temporaires de tous les noeuds."},

    {"DIR_HDR_REFRESH", "R\u00E9g\u00E9n\u00E9rer la configuration d'h\u00F4te"},
    {"DIR_DESC_REFRESH", "T\u00E9l\u00E9charge la toute derni\u00E8re configuration des h\u00F4tes vers le serveur Oracle Management Server."},

    {"PHASE_PRE_PREREQ_NAME", "Pr\u00E9parer l'extension de l'infrastructure de grille"},
    {"PHASE_PRE_PREREQ_DESC", "Cette phase ex\u00E9cute les \u00E9tapes \u00E0 effectuer avant les pr\u00E9requis obligatoires sur la cible de l'infrastructure de grille \u00E0 l'aide des informations d'identification et de connexion utilisateur de Grid Infrastructure."},

    {"PHASE_POST_PREREQ_NAME", "Etendre l'infrastructure de grille"},
    {"PHASE_POST_PREREQ_DESC", "Cette phase ex\u00E9cute les \u00E9tapes n\u00E9cessaires sur les cibles Grid Infrastructure \u00E0 l'aide des informations d'identification et de connexion utilisateur de Grid Infrastructure."},

	{"STEP_REF_HOST_SANITY_NAME", "V\u00E9rification du fonctionnement de l'h\u00F4te de r\u00E9f\u00E9rence"},
	{"STEP_REF_HOST_SANITY_DESC", "V\u00E9rifie la validit\u00E9 des r\u00E9pertoires d'\u00E9tat du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es."},

    {"PHASE_RAC_CONFIG_NAME", "Configuration de la base de donn\u00E9es Oracle Real Application Cluster"},
    {"PHASE_RAC_CONFIG_DESC", "Cette phase permet d'ex\u00E9cuter les outils de configuration obligatoires sur le r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es Oracle RAC \u00E0 l'aide des infos d'identification et de connexion du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es de cluster."},

    {"PHASE_CRS_USER_PERMISSION_CHECKS", "V\u00E9rification des droits d'acc\u00E8s utilisateur de Grid Infrastructure"},
    {"PHASE_CRS_USER_PERMISSION_CHECKS_DESC", "Ex\u00E9cute les pr\u00E9requis n\u00E9cessaires pour v\u00E9rifier les droits d'acc\u00E8s utilisateur sur les cibles de destination \u00E0 l'aide de l'utilisateur de Grid Infrastructure."},

	{"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP", "V\u00E9rifie si le chemin de zone interm\u00E9diaire est accessible en \u00E9criture"},
	{"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC", "V\u00E9rifie si le chemin de zone interm\u00E9diaire est accessible en \u00E9criture."},

	{"VERIFY_SUDO_ACCESS_HOST_CMD_STEP", "Recherche du droit d'acc\u00E8s sudo"},
	{"VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", "Recherche le droit d'acc\u00E8s sudo. (***privil\u00E8ges root obligatoires***)"},

	{"VERIFY_DISK_HOST_CMD_STEP", "V\u00E9rifie si le disque est utilisable"},
	{"VERIFY_DISK_HOST_CMD_STEP_DESC", "V\u00E9rifie si le disque est utilisable"},

	{"DIR_HDR_CREATE_DIR_DESC", "Cr\u00E9e les r\u00E9pertoires de niveau 1 sous /. (***privil\u00E8ges root obligatoires***)"},
    {"DIR_HDR_PREP_CREATE_DIR", "Pr\u00E9parer un r\u00E9pertoire de cr\u00E9ation"},
    {"DIR_DESC_PREP_CREATE_DIR_DESC", "Pr\u00E9pare la liste de r\u00E9pertoires de niveau 1 \u00E0 cr\u00E9er sous /. Ne d\u00E9sactivez pas ou ne supprimez pas cette \u00E9tape."},

	{"PHASE_RAC_USER_PERMISSION_CHECKS", "V\u00E9rification des droits d'acc\u00E8s de l'utilisateur Oracle Real Application Cluster (RAC)"},
    {"PHASE_RAC_USER_PERMISSION_CHECKS_DESC", "Ex\u00E9cute les pr\u00E9requis n\u00E9cessaires pour v\u00E9rifier les droits d'acc\u00E8s utilisateur sur les cibles de destination \u00E0 l'aide de l'utilisateur de la base de donn\u00E9es Oracle Real Application Clusters (RAC)."},

	{"DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", "V\u00E9rifier si l'instance a \u00E9t\u00E9 ajout\u00E9e"},
    {"DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", "V\u00E9rifiez si l'instance a \u00E9t\u00E9 ajout\u00E9e correctement \u00E0 l'ensemble des noeuds distants."},
    {"DIR_HDR_CHECK_IF_PORTS_FREE", "V\u00E9rifie si les ports requis sont libres"},
    {"DIR_DESC_CHECK_IF_PORTS_FREE", "V\u00E9rifie si les ports requis pour l'ajout d'une instance de base de donn\u00E9es Oracle Real Application Cluster (RAC) ou pour la configuration d'Enterprise Manager sont libres."},

	{"DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", "V\u00E9rifiez que le r\u00E9sultat du script racine de suppression de noeud est positif."},
    {"DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", "V\u00E9rifie que le r\u00E9sultat du script racine de suppression de noeud est positif."},

    {"OCM_CONFIG_JOB_NAME", "Configurer le r\u00E9pertoire d'origine Oracle home"},
    {"OCM_CONFIG_JOB_DESC", "Installe et lance le gestionnaire de configuration pour les mises \u00E0 jour de s\u00E9curit\u00E9."},

	{"DIR_INSTALL_RPMS_MANUAL_TEXT", "A l'aide des privil\u00E8ges root, installez tous les packages RPM disponibles dans le r\u00E9pertoire R\u00E9pertoire d'origine Oracle Home de la base de donn\u00E9es Oracle Real Application Cluster/sysman/prov/Cluster_packages via la commande rpm -ivh rpm_package_name sur tous les noeuds \u00E0 \u00E9tendre.\n" +
													 "Si vous utilisez ocfs2, assurez-vous que les RPM ocfs2, ocfs2-tools et ocfs2-debug du syst\u00E8me d'exploitation et du noyau propres au cluster sont \u00E9galement install\u00E9s. N'installez pas les RPM ocfs2 d'autres syst\u00E8mes d'exploitation/noyaux sur les noeuds.\n" +
													 "Une fois les packages install\u00E9s, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_OCFS2_LOAD_MANUAL_TEXT", 	"A l'aide des privil\u00E8ges root, effectuez les actions suivantes :\n" +
									"Sauvegardez le fichier /etc/ocfs2/cluster.conf existant, le cas \u00E9ch\u00E9ant, sur les noeuds \u00E0 \u00E9tendre.\n" +
									"Copiez /etc/ocfs2/cluster.conf du noeud de r\u00E9f\u00E9rence vers le r\u00E9pertoire /etc/ocfs2/ sur tous les noeuds \u00E0 \u00E9tendre.\n" +
									"Ex\u00E9cutez /sbin/chkconfig multipathd sur tous les noeuds \u00E0 \u00E9tendre.\n" +
									"Ex\u00E9cutez /etc/init.d/o2cb load sur tous les noeuds \u00E0 \u00E9tendre.\n" +
									"Ex\u00E9cutez /etc/init.d/o2cb online sur tous les noeuds \u00E0 \u00E9tendre.\n" +
									"Ces \u00E9tapes permettent de configurer et de charger OCFS2 sur tous les noeuds \u00E0 \u00E9tendre.\n" +
									"Une fois OCFS2 configur\u00E9, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_BONDING_INTERFACES_MANUAL_TEXT",  "A l'aide des privil\u00E8ges root, configurez les interfaces de liaison sur tous les nouveaux noeuds \u00E0 \u00E9tendre.\n" +
											"Une fois les interfaces de liaison configur\u00E9es, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_CONFIGURE_SYSCTL_MANUAL_TEXT", 	"A l'aide des privil\u00E8ges root, copiez /etc/sysctl.conf du noeud de r\u00E9f\u00E9rence vers tous les noeuds \u00E0 \u00E9tendre.\n" +
											"Ex\u00E9cutez /sbin/sysctl -p /etc/sysctl.conf sur tous les noeuds \u00E0 \u00E9tendre.\n" +
											"Une fois sysctl configur\u00E9, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_INST_CVUQDISK_MANUAL_TEXT", "A l'aide des privil\u00E8ges root, installez le package CVUQDISK disponible dans le r\u00E9pertoire <r\u00E9pertoire d'origine Oracle Home de l'infrastructure de grille>/cv/rpm, si cela n'est pas d\u00E9j\u00E0 fait."},

	{"DIR_EXE_FIXUP_MANUAL_TEXT", 	"A l'aide des privil\u00E8ges root, ex\u00E9cutez les corrections pour les pr\u00E9requis ayant \u00E9chou\u00E9 via le script runFixup.sh disponible dans le r\u00E9pertoire de travail. Cette \u00E9tape est ignor\u00E9e si l'\u00E9tape Ex\u00E9cuter les v\u00E9rifications de pr\u00E9requis est d\u00E9sactiv\u00E9e ou si l'ex\u00E9cution a r\u00E9ussi.\n" +
									"Une fois les corrections ex\u00E9cut\u00E9es, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT", 	"A l'aide des privil\u00E8ges root, ex\u00E9cutez le r\u00E9pertoire Oracle home/root.sh de l'infrastructure de grille sur les noeuds \u00E0 \u00E9tendre.\n" +
											"Une fois tous les scripts racine ex\u00E9cut\u00E9s sur l'ensemble des noeuds, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT", 	"A l'aide des privil\u00E8ges root, ex\u00E9cutez le script Oracle home/root.sh de la base de donn\u00E9es Oracle Real Application Clusters sur les noeuds \u00E0 \u00E9tendre.\n" +
											"Une fois tous les scripts racine ex\u00E9cut\u00E9s sur l'ensemble des noeuds, s\u00E9lectionnez l'\u00E9tape manuelle et cliquez sur Continuer pour poursuivre l'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement."},

	{"DIR_DEINST_CVUQDISK_MANUAL_TEXT", "A l'aide des privil\u00E8ges root, enlevez le package CVUQDISK du syst\u00E8me."},

	{"DIR_UPDATE_CRS_MANUAL_TEXT", 	"A l'aide des privil\u00E8ges root, ex\u00E9cutez <r\u00E9pertoire d'origine Oracle Home de l'infrastructure de grille>/crs/install/rootcrs.pl -delete -force sur tous les noeuds \u00E0 r\u00E9duire, pour d\u00E9configurer les services de grille des noeuds."},

    {"DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ", "V\u00E9rifiez si les \u00E9tapes exigeant des privil\u00E8ges root peuvent \u00EAtre activ\u00E9es."},
    {"DIR_DESC_EXE_MANUAL_SUDO_REQ", "V\u00E9rifie si l'utilisateur dispose de droits permettant d'ex\u00E9cuter la commande sudo sur les noeuds distants. S'il dispose de droits suffisants, les \u00E9tapes exigeant des privil\u00E8ges root sont ignor\u00E9es et les \u00E9tapes manuelles respectives sont activ\u00E9es."}
  };



}
