/*
 * Supplies the French text for the reorganization wizard as a standard Java resource bundle: one
 * static table maps fixed message keys to translated strings, and getContents hands that table to
 * ListResourceBundle, which turns it into a key lookup the first time a string is asked for. The
 * _fr suffix on the class name is what lets ResourceBundle.getBundle pick this bundle for a French
 * locale. A key not found here is looked up in the bundle's parent chain, if there is one. Callers
 * look up by key only, so the grouping and order of entries affect nothing at run time.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * The resource bundle for Reorg module
 */
public class ReorgMsg_fr extends ListResourceBundle
{
    /**
     * Each row is a two-element pair, key first and translated text second, and the keys must
     * match the ones the wizard code asks for exactly, since lookup is case-sensitive and exact.
     * ListResourceBundle throws NullPointerException when it loads the table if a key or value is
     * null, and if a key appears twice the later row wins. Entries holding {0} are MessageFormat
     * patterns, so they write a literal apostrophe as two quotes, as in "l''obtention", which
     * formats to one. Entries without placeholders use a single \' escape, which in Java is just
     * an apostrophe.
     */
    static final Object contents [][] =
    {          
        // Steps
        { "STEP_TYPE",                              "Type" },   
        { "STEP_OBJECTS",                           "Objets" },   
        { "STEP_OPTIONS",                           "Options" },   
        { "STEP_SCRIPT",                            "Script" },   
        { "STEP_SCHEDULE",                          "Programmation" },   
        { "STEP_TABLESPACE",                        "Tablespace" },   

        // Headers
        { "HDR_REORG_TYPE",                         "R\u00e9organiser les objets : Type" },   
        { "HDR_REORG_OBJECTS",                      "R\u00e9organiser les objets : Objets" },   
        { "HDR_REORG_OPTIONS",                      "R\u00e9organiser les objets : Options" },   
        { "HDR_REORG_SCRIPT",                       "R\u00e9organiser les objets : Script" },   
        { "HDR_REORG_SCHEDULE",                     "R\u00e9organiser les objets : Programmation" },   
        { "HDR_OBJECTS_ADD",                        "Objets : Ajouter" },   
        { "HDR_OBJECTS_BY_TYPE",                    "Objets : D\u00e9finir les attributs par type" },   
        { "HDR_OBJECTS_SET_ATTR",                   "Objets : D\u00e9finir les attributs" },   
        { "HDR_CNVRT_TABLESPACE",                   "Cr\u00e9er un tablespace g\u00e9r\u00e9 localement : Tablespace" },   
        { "HDR_CNVRT_OPTIONS",                      "Cr\u00e9er un tablespace g\u00e9r\u00e9 localement : Options" },   
        { "HDR_CNVRT_SCRIPT",                       "Cr\u00e9er un tablespace g\u00e9r\u00e9 localement : Script" },   
        { "HDR_CNVRT_SCHEDULE",                     "Cr\u00e9er un tablespace g\u00e9r\u00e9 localement : Programmation" },   
        { "HDR_CONFIRMATION",                       "Confirmation" },   
        { "HDR_GEN_REORG_SCR",                      "Traitement : G\u00e9n\u00e9ration d\'un script de r\u00e9organisation" },   
        { "HDR_GEN_CNVRT_SCR",                      "Traitement : G\u00e9n\u00e9ration d\'un script de conversion de tablespace" },   
        { "HDR_SEARCH_SEL_TBSPC",                   "Rechercher et s\u00e9lectionner : Tablespace" },   

        // Main Page
        { "OVERVIEW",                               "Aper\u00e7u" },   
        { "OVERVIEW_MSG1",                          "La r\u00e9organisation est n\u00e9cessaire pour :" },   
        { "OVERVIEW_MSG2",                          "  - Reconstruire des index fragment\u00e9s" },   
        { "OVERVIEW_MSG3",                          "  - Reconstruire des tables fragment\u00e9es" },   
        { "OVERVIEW_MSG4",                          "  - Transf\u00e9rer des objets vers un autre tablespace" },   
        { "OVERVIEW_MSG5",                          "  - Recr\u00e9er des objets avec des attributs de stockage optimaux" },   
        { "REORG_OBJ_OR_TBSPC",                     "Vous pouvez r\u00e9organiser s\u00e9par\u00e9ment chaque objet de sch\u00e9ma, ou r\u00e9organiser l\'int\u00e9gralit\u00e9 d\'un sch\u00e9ma ou l\'int\u00e9gralit\u00e9 d\'un tablespace." },   
        { "SELECT_REORG_TYPE",                      "S\u00e9lectionnez le type de r\u00e9organisation :" },   
        { "SELECT_CNVRT_TBSPC",                     "S\u00e9lectionnez le tablespace g\u00e9r\u00e9 par un dictionnaire qui sera converti en tablespace g\u00e9r\u00e9 localement." },   

        // Object Page
        { "SCHEMA_OBJECTS",                         "Objets de sch\u00e9ma" },   
        { "TABLESPACE",                             "Tablespace" },   
        { "SELECTED_INSTR",                         "Cette table contient les objets de sch\u00e9ma \u00e0 r\u00e9organiser. Cliquez sur Ajouter pour ajouter des objets de sch\u00e9ma \u00e0 la table." },   
        { "SELECT_TBSPC",                           "S\u00e9lectionnez le tablespace \u00e0 r\u00e9organiser." },   
        { "NO_SCHEMA_OBJS",                         "Aucun objet s\u00e9lectionn\u00e9" },   
        { "NO_TABLESPACES",                         "Aucun tablespace trouv\u00e9" },   


        // Options Page
        { "METHOD_HDR",                             "M\u00e9thode" },   
        { "METHOD_INSTR",                           "Certains types d\'objet peuvent \u00eatre r\u00e9organis\u00e9s en ligne. Avec une r\u00e9organisation en ligne, la disponibilit\u00e9 des objets augmente, mais la r\u00e9organisation est ralentie. Souhaitez-vous que la r\u00e9organisation privil\u00e9gie la vitesse ou la disponibilit\u00e9 ?" },   
        { "METHOD_SPEED",                           "Vitesse (hors ligne) - la disponibilit\u00e9 des objets n\'est pas un probl\u00e8me" },   
        { "METHOD_AVAIL",                           "Disponibilit\u00e9 (en ligne) - la disponibilit\u00e9 des objets est importante" },   
        { "METHOD_USE_ROWID",                       "Utiliser la m\u00e9thode ROWID - ajoute une colonne masqu\u00e9e aux tables" },   
        { "SCR_TBSPC_HDR",                          "Tablespace de travail" },   
        { "SCR_TBSPC_INSTR",                        "Les r\u00e9organisations sont effectu\u00e9es dans la base de donn\u00e9es et n\u00e9cessitent un espace libre suffisant. Le tablespace de travail est utilis\u00e9 pour le stockage interm\u00e9diaire des objets pendant la r\u00e9organisation." },   
        { "SCR_TBSPC_CURR",                         "Utiliser le tablespace en cours" },   
        { "SCR_TBSPC_NEW",                          "Utiliser le tablespace de travail" },   
        { "SCR_TBSPC_REN",                          "Utiliser la fonction permettant de renommer un tablespace" },   
        { "OBJ_PARS_HDR",                           "Param\u00e8tres d\'objet" },   
        { "OBJ_PARS_USE_PAR",                       "Utiliser l\'ex\u00e9cution parall\u00e8le lorsqu\'elle est possible" },       
        { "OBJ_PARS_PAR_DEGREE",                    "Degr\u00e9 de parall\u00e9lisme" },       
        { "OBJ_PARS_PAR_DEFAULT",                   "Par d\u00e9faut" },       
        { "OBJ_PARS_PAR_VALUE",                     "Valeur" },       
        { "OBJ_PARS_NO_LOGGING",                    "Reconstruire les index sans journalisation pour une r\u00e9organisation plus rapide" },       
        { "OBJ_PARS_UPD_CBO",                       "Mettre \u00e0 jour les statistiques existantes de l\'optimiseur bas\u00e9 sur le co\u00fbt" },       
        { "OBJ_PARS_COMPUTE",                       "Calculer les statistiques \u00e0 partir de toutes les lignes des objets s\u00e9lectionn\u00e9s" },       
        { "OBJ_PARS_ESTIMATE",                      "Evaluer les statistiques \u00e0 partir de certaines lignes des objets s\u00e9lectionn\u00e9s. Cette m\u00e9thode est plus rapide, mais les statistiques sont moins pr\u00e9cises." },       
        { "OBJ_PARS_ESTIMATE_PERCENTAGE",           "Pourcentage (estimation)" },       
        { "OBJ_PARS_DEFAULT",                       "Par d\u00e9faut - Oracle d\u00e9termine la meilleure taille d\'\u00e9chantillon pour des statistiques fiables" },       
        { "OBJ_PARS_PERCENTAGE",                    "Pourcentage" },       
        { "OBJ_PARS_SPEC_ROWS",                     "Indiquez le nombre de lignes ins\u00e9r\u00e9es entre les validations lors de la r\u00e9organisation des tables contenant des colonnes LONG" },       
        { "OBJ_PARS_NUM_ROWS",                      "Nombre de lignes" },       
        { "SESS_PARS_HDR",                          "Param\u00e8tres de session" },   
        { "SESS_PARS_WRK_SIZ_POL",                  "R\u00e8gle de taille de la zone de travail" },   
        { "SESS_PARS_POL_MANUAL",                   "MANUAL" },   
        { "SESS_PARS_POL_AUTO",                     "AUTO" },   
        { "SESS_PARS_SRT_SIZ",                      "Taille de la zone de tri (ko)" },   
        { "SESS_PARS_SRT_SIZ_TIP",                  "(La taille de la zone de tri a un impact consid\u00e9rable sur les performances de la cr\u00e9ation d\'index.)" },   
        { "SESS_PARS_MUL_RD_CNT",                   "Nombre de lectures multiblocs" },   
            

        // Script Page
        { "GEN_REORG_INSTR",                        "Cliquez sur G\u00e9n\u00e9rer pour g\u00e9n\u00e9rer le script SQL qui ex\u00e9cutera la r\u00e9organisation." },   
        { "GEN_CNVRT_INSTR",                        "Cliquez sur G\u00e9n\u00e9rer pour g\u00e9n\u00e9rer le script SQL qui ex\u00e9cutera la conversion du tablespace." },   
        { "IMPACT_REPORT",                          "Rapport d\'impact" },   
        { "SCRIPT_SUMMARY",                         "R\u00e9capitulatif du script" },   
        { "SCRIPT_NAME",                            "Nom du script" },   
        { "CREATE_INSTR",                           "Utilisez cette page pour modifier le nom du script de r\u00e9organisation. Vous pouvez \u00e9galement cr\u00e9er le script sans soumettre de travail pour l\'ex\u00e9cuter. Pour ce faire, saisissez le nom d\'un fichier de script, ainsi que les informations d\'identification et de connexion d\'h\u00f4te, puis cliquez sur Cr\u00e9er. Le script sera cr\u00e9\u00e9 sur le noeud de base de donn\u00e9es cible." },   
        { "HOST_USERNAME",                          "Nom utilisateur de l\'h\u00f4te" },   
        { "HOST_PASSWORD",                          "Mot de passe de l\'h\u00f4te" },   

        // Schedule Page
        { "SCHED_REORG_INSTR",                      "Un travail sera soumis pour ex\u00e9cuter le script de r\u00e9organisation. Le travail de r\u00e9organisation peut \u00eatre soumis pour une ex\u00e9cution imm\u00e9diate ou ult\u00e9rieure." },   
        { "SCHED_CNVRT_INSTR",                      "Un travail sera soumis pour ex\u00e9cuter le script de conversion. Le travail de conversion peut \u00eatre soumis pour une ex\u00e9cution imm\u00e9diate ou ult\u00e9rieure." },   
        { "SCHED_JOB_NAME",                         "Nom du travail" },   
        { "SCHED_JOB_NAME_DEF",                     "R\u00e9organiser" },   
        { "SCHED_JOB_DESC",                         "Description" },   
        { "SCHED_OPT_HDR",                          "Option de programmation" },   
        { "SCHED_OPT_IMMED",                        "Ex\u00e9cuter imm\u00e9diatement" },   
        { "SCHED_OPT_LATER",                        "Programmation ult\u00e9rieure" },   
        { "SCHED_OPT_DATE",                         "Date de d\u00e9but" },   
        { "SCHED_OPT_FORMAT",                       "MN/dd/yyyy" },   
        { "SCHED_OPT_EXAMPLE",                      "(par exemple, 10/15/2002)" },   
        { "SCHED_OPT_TIME",                         "Heure de d\u00e9but" },   
        { "SCHED_OPT_AM",                           "AM" },   
        { "SCHED_OPT_PM",                           "PM" },   
        { "SCHED_HOST_CRED_HDR",                    "Informations d\'identification et de connexion de l\'h\u00f4te" },   
        { "SCHED_DB_CRED_HDR",                      "Informations d\'identification et de connexion de la base de donn\u00e9es" },   
        { "SCHED_USERNAME",                         "Nom utilisateur" },       
        { "SCHED_PASSWORD",                         "Mot de passe" },       

        // Object search
        { "SEARCH",                                 "Rechercher" },   
        { "TYPE",                                   "Type" },   
        { "ALL_TYPES",                              "Tous les types" },   
        { "TABLES",                                 "Tables" },   
        { "INDEXES",                                "Index" },   
        { "TABLE_PARTS",                            "Partitions de table" },   
        { "INDEX_PARTS",                            "Partitions d\'index" },   
        { "SCHEMA",                                 "Sch\u00e9ma" },   
        { "OBJECT_NAME",                            "Nom de l\'objet" },   
        { "SIZE",                                   "Taille (ko)" },   
        { "NO_OBJECTS_FOUND",                       "Aucun objet trouv\u00e9" },   

        // By Type Page
        { "BY_TYPE_INSTR",  "Vous pouvez indiquer deux ensembles d\'attributs bas\u00e9s sur le type : le premier s\'applique \u00e0 toutes les tables, partitions et sous-partitions de table s\u00e9lectionn\u00e9es, et le second \u00e0 tous les index, partitions et sous-partitions d\'index s\u00e9lectionn\u00e9s." },                   { "BY_TYPE_TIP",            "Les attributs indiqu\u00e9s ici remplaceront ces attributs s\'ils sont d\u00e9finis pour des objets sp\u00e9cifiques. Vous pouvez d\u00e9finir des attributs d\'objets sp\u00e9cifiques apr\u00e8s avoir d\u00e9fini les attributs par type." },         
        { "BY_TYPE_TABLES",         "Tablespace de destination pour les tables, et les partitions et sous-partitions de table" },                         
        { "BY_TYPE_INDEXES",        "Tablespace de destination pour les index, et les partitions et sous-partitions d\'index" },                   

        { "BY_TYPE_TBSPC_CURR",     "Laisser les objets dans le tablespace en cours" },                                 
        { "BY_TYPE_TBSPC_NEW",      "Transf\u00e9rer les objets vers un autre tablespace" },

        // Set Attributes Page
        { "OBJ_ATTR_GENERAL",               "G\u00e9n\u00e9ral" },                   
        { "OBJ_ATTR_STORAGE",               "Stockage" },   
        { "OBJ_ATTR_DEP_OBJS",              "Segments associ\u00e9s" },                                 
        { "OBJ_ATTR_INSTR",                 "Les attributs d\'objet qui peuvent \u00eatre modifi\u00e9s au cours de la r\u00e9organisation apparaissent sur les pages suivantes. Effectuez les modifications n\u00e9cessaires, puis cliquez sur OK." },   
        { "OBJ_ATTR_GEN_TIP",   "Un objet ou ses segments associ\u00e9s peuvent \u00eatre transf\u00e9r\u00e9s de leur tablespace actuel \u00e0 un autre lors de la r\u00e9organisation." },                         
        { "OBJ_ATTR_DEP_TIP",   "Le type de gestion des ensembles de blocs contigus et le type de gestion des segments d\'espace du tablespace d\'un segment associ\u00e9 d\u00e9terminent les attributs qui sont activ\u00e9s." },     
            
        { "OBJ_ATTR_TBSPC_CURR",                "Laisser l\'objet dans le tablespace en cours " },   
        { "OBJ_ATTR_TBSPC_NEW",                 "Transf\u00e9rer l\'objet vers un autre tablespace" },
                
        { "OBJ_ATTR_IOT_ATTRS",                 "Attributs de table organis\u00e9e en index" },   
        { "OBJ_ATTR_PCT_THRESHOLD",             "Espace de bloc d\'index - Seuil r\u00e9serv\u00e9 (%)" },                         
        { "OBJ_ATTR_ENABLE_KEY_COMP",           "Activer la compression de cl\u00e9" },   
        { "OBJ_ATTR_PREFIX_LENGTH",             "Compression de cl\u00e9 - Longueur du pr\u00e9fixe" },   
        { "OBJ_ATTR_INCLUDING_COL",             "INCLUDING column" },   
        { "OBJ_ATTR_OVERFLOW_SEG",              "Segment de d\u00e9bordement" },                         
        { "OBJ_ATTR_LOB_COLUMNS",               "Colonnes LOB" },   
        { "OBJ_ATTR_SUBPARTITIONS",             "Sous-partitions" },
        { "ATTRIBUTES",                         "Attributs" },   
              
        // Set Tablespace Attributes Page
        { "REORG_TBSPC_ATTR_INSTR",             "Les attributs de tablespace qui peuvent \u00eatre modifi\u00e9s au cours de la r\u00e9organisation apparaissent sur cette page. Effectuez les modifications n\u00e9cessaires, puis cliquez sur OK." },   
        { "CNVRT_TBSPC_ATTR_INSTR",             "Les attributs de tablespace qui peuvent \u00eatre sp\u00e9cifi\u00e9s lors de la conversion d\'un tablespace g\u00e9r\u00e9 par un dictionnaire en un tablespace g\u00e9r\u00e9 localement apparaissent sur cette page. Effectuez les modifications n\u00e9cessaires, puis cliquez sur OK." },   

        // Select Tablespace Page
        { "TABLESPACE_NAME",                    "Nom du tablespace" },   
        { "TABLESPACE_TYPE",                    "Type" },   
        { "EXTENT_MGMT",                        "Gestion des ensembles de blocs contigus" },   
        { "EXTENT_ALLOC",                       "Affectation d\'ensembles de blocs contigus" },   

        // "Please Wait" Message Pages
        { "GEN_REORG_SCR_INFO",                 "Le script de r\u00e9organisation est en cours de g\u00e9n\u00e9ration." },   
        { "GEN_CNVRT_SCR_INFO",                 "Le script de conversion de tablespace est en cours de g\u00e9n\u00e9ration." },   
        { "MIN_TO_COMPLETE",                    "Ce processus peut prendre jusqu\'\u00e0 15 minutes." },   
        { "IN_PROGRESS",                        "Le processus est en cours." },   

        // Search and Select Tablespace Page
        { "SELECT_TBSPC_INSTR",                  "Pour rechercher un tablespace, saisissez tout ou partie de son nom dans le champ de recherche, puis cliquez sur Ex\u00e9cuter. Pour afficher la liste de tous les tablespaces, effacez le contenu du champ, puis cliquez sur Ex\u00e9cuter." },   
        { "SELECT_TBSPC_SEARCH",                 "Rechercher" },   
        { "SELECT_TBSPC_RESULTS",                "R\u00e9sultats" },   
        { "SELECT_TBSPC_SEARCH_BY",              "Rechercher par" },   


        // Confirmation Page
        { "REORG_JOB_SUBMITTED",    "Le travail de r\u00e9organisation a \u00e9t\u00e9 soumis." },                             
        { "REORG_JOB_INSTR",        "Cliquez sur Visualiser le travail pour visualiser le travail soumis. Cliquez sur OK pour revenir au point de lancement." },                                   


        // Buttons
        { "BTN_OK",                             "OK" },                                         
        { "BTN_GO",                             "Ex\u00e9cuter" },                                         
        { "BTN_CANCEL",                         "Annuler" },                                     
        { "BTN_ADD",                            "Ajouter" },                                      
        { "BTN_SET_ATTR_BY_TYPE",               "D\u00e9finir les attributs par type" },       
        { "BTN_SET_ATTR",                       "D\u00e9finir les attributs" },                                   
        { "BTN_REMOVE",                         "Enlever" },                                     
        { "BTN_SUBMIT",                         "Soumettre un travail" },                            
        { "BTN_GENERATE",                       "G\u00e9n\u00e9rer" },                                 
        { "BTN_PRINTABLE_PAGE",                 "Page imprimable" },                     
        { "BTN_CREATE",                         "Cr\u00e9er" },                                     
        { "BTN_SEARCH",                         "Rechercher" },                                 
        { "BTN_SELECT",                         "S\u00e9lectionner" },                                 
        { "BTN_VIEW_JOB",                       "Visualiser le travail" },                     


        // Table Column Labels
        { "COL_TABLESPACE",                     "Tablespace" },                 
        { "COL_NAME",                           "Nom" },                       
        { "COL_TYPE",                           "Type" },                       
        { "COL_EXTENT_MGMT",                    "Gestion des ensembles de blocs contigus" },       
        { "COL_SEGMENT_MGMT",                   "Gestion des segments" },              
        { "COL_CURR_TBSPC",                     "Tablespace en cours" },        
        { "COL_CURR_EXT_MGMT",                  "Gestion des ensembles de blocs contigus en cours" },      
        { "COL_CURR_SEG_MGMT",                  "Gestion des segments en cours" },       
        { "COL_DEST_TBSPC",                     "Tablespace de destination" },        
        { "COL_DEST_EXT_MGMT",                  "Gestion des ensembles de blocs contigus de destination" },      
        { "COL_DEST_SEG_MGMT",                  "Gestion des segments de destination" },       
        { "COL_SIZE",                           "Taille (ko)" },                   
        { "COL_MODIFIED",                       "Modifi\u00e9" },                  
        { "COL_PARTITIONED",                    "Partitionn\u00e9" },                
        { "COL_IOT",                            "Table organis\u00e9e en index" },
        { "COL_CLUSTERED",                      "Inclus dans un cluster" },     

        { "COL_FREE_SPACE",                     "Espace libre (%)" },
        { "COL_USED_SPACE",                     "Espace utilis\u00e9 (%)" },           
            
        { "COL_INIT_TRANS",                     "Transactions initiales" },       
        { "COL_MAX_TRANS",                      "Nombre maximal de transactions" },         
        { "COL_INIT_EXT_SIZE",                  "Taille de l\'ensemble de blocs contigus initial (ko)" },   
        { "COL_NEXT_EXT_SIZE",                  "Taille de l\'ensemble de blocs contigus suivant (ko)" },   
        { "COL_EXT_INCR_SIZE",                  "Taille d\'incr\u00e9ment de l\'ensemble de blocs contigus (%)" },  
        { "COL_MIN_EXTENTS",                    "Nombre minimal d\'ensembles de blocs contigus" },   
        { "COL_MAX_EXTENTS",                    "Nombre maximal d\'ensembles de blocs contigus" },   
        { "COL_FREE_LISTS",                     "Listes d\'espaces libres" },           
        { "COL_FREE_LIST_GRPS",                 "Groupes de listes d\'espaces libres" },       
        { "COL_CHUNK",                          "Tranche m\u00e9moire" },                   
        { "COL_PCTVERSION",                     "PCTVERSION" },                   
        { "COL_STORE_IN_ROW",                   "Stocker sur la ligne" },                    
        // Script Generation Error Messages and Info Messages
        { "MSG_SCRIPT_GEN_EXC",                 "Exception au cours de la g\u00e9n\u00e9ration du script : " }, 
        { "MSG_DEP_OBJ_UPD_PROB",               "Probl\u00e8me de mise \u00e0 jour des segments associ\u00e9s" }, 
        { "MSG_NO_SCHEMA_OBJ_SEL",              "Aucun objet de sch\u00e9ma s\u00e9lectionn\u00e9. Cliquez sur Ajouter pour s\u00e9lectionner les objets de sch\u00e9ma \u00e0 r\u00e9organiser." }, 
        { "MSG_NO_SCRATCH_TBSPC1",              "Aucun tablespace de travail sp\u00e9cifi\u00e9. Indiquez-en un ou s\u00e9lectionnez Utiliser le tablespace en cours" }, 
        { "MSG_NO_SCRATCH_TBSPC2",              "Aucun tablespace de travail sp\u00e9cifi\u00e9. La r\u00e9organisation d\'un tablespace requiert un tablespace." },  
        { "MSG_SCRIPT_FILE_EXISTS",             "Le nom du fichier de script indiqu\u00e9 existe d\u00e9j\u00e0." },  
        { "MSG_NO_IMPACT_REPORT",               "Le rapport d\'impact et le r\u00e9capitulatif du script n\'ont pas \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9s. Avant de continuer, cliquez sur G\u00e9n\u00e9rer pour les g\u00e9n\u00e9rer." },  
        { "MSG_OBJ_SEARCH_SQL_EXC",             "Exception SQL avec l\'interrogation de recherche d\'objets de sch\u00e9ma : " }, 
        { "MSG_NO_SCHEMA_OBJ_TO_ADD",           "Aucun objet de sch\u00e9ma n\'a \u00e9t\u00e9 s\u00e9lectionn\u00e9 pour \u00eatre ajout\u00e9 \u00e0 la liste pour la r\u00e9organisation. Indiquez des crit\u00e8res de recherche, cliquez sur Rechercher et s\u00e9lectionnez des objets dans la table." }, 
        { "MSG_NO_REORG_BEAN",                  "Aucun bean de r\u00e9organisation disponible." }, 
        { "MSG_ADMIN_OBJ_EXC",                  "AdminObjectException : " }, 
        { "MSG_SQL_EXC",                        "SQLException : " }, 
        { "MSG_UNKNOWN_OBJ_TYPE",               "Type d\'objet inconnu." }, 
        { "MSG_NO_CHANGE_TBSPC_ATTR",           "Aucun attribut de tablespace ne peut \u00eatre modifi\u00e9 lors de la r\u00e9organisation d\'un tablespace g\u00e9r\u00e9 par un dictionnaire." }, 
        { "MSG_REORG_GEN_EXC",                  "ReorgGeneralException : " }, 
        { "MSG_CM_UTIL_ASSERT_EXC",             "CMUtilAssertionException : " }, 
        { "MSG_TRDB_ACCESS_EXC",                "TRDBAccessException : " }, 

        // Schedule Page Error Messages
        { "MSG_HOST_CRED_NOT_VALID",            "Les informations d\'identification et de connexion de l\'h\u00f4te ne sont pas valides." },   
        { "MSG_SCRIPT_DIR_NOT_CREATED",         "Impossible de cr\u00e9er le r\u00e9pertoire de fichiers de script indiqu\u00e9." },    
        { "MSG_SUBMIT_JOB_EXC",                 "Exception lors de la soumission du travail : " },    

        // Script Page Error Messages
        { "MSG_SCRIPT_EXISTS",                  "Le nom du fichier de script indiqu\u00e9 existe d\u00e9j\u00e0." },     
        { "MSG_NO_SCRIPT_DIR",                  "Le r\u00e9pertoire de fichiers de script indiqu\u00e9 n\'existe pas." },     
        { "MSG_DIR_NOT_CREATED",                "Impossible de cr\u00e9er le r\u00e9pertoire indiqu\u00e9." },     
        { "MSG_CREATE_SCRIPT_EXC",              "Exception lors de la cr\u00e9ation du script : " },     

        { "MSG_SCRIPT_GEN",                     "Script g\u00e9n\u00e9r\u00e9" },
        { "MSG_AVAIL_OBJ",                      "Objets disponibles" },
        { "MSG_SCRIPT_NAME",                    "Reorganize_" },
        { "MSG_SCRIPT_GEN_CANCEL",             "G\u00e9n\u00e9ration du script annul\u00e9e. Vous allez bient\u00f4t revenir \u00e0 la page pr\u00e9c\u00e9dente. Veuillez patienter." },
        { "MSG_NO_REORG_OBJ",                   "Objet de r\u00e9organisation non disponible." },
        { "MSG_UNKNOWN_TABLESPACE",             "Tablespace inconnu" },

        // Tablespace Set Attributes Page
        { "HDR_TABLESPACE_SET_ATTR",            "Tablespace : D\u00e9finir des attributs" },     

        { "MSG_NO_SCRATCH_TBSPC3",              "Aucun tablespace de travail sp\u00e9cifi\u00e9. La conversion d\'un tablespace requiert un tablespace de travail."},
        { "MSG_INV_PARALLEL_DEGREE",            "Valeur non valide pour le degr\u00e9 de parall\u00e9lisme. Cette valeur doit \u00eatre comprise entre 0 et 100." },     
        { "MSG_INV_CBO_PERCENTAGE",             "Valeur non valide pour le pourcentage (estimation) des statistiques CBO. Cette valeur doit \u00eatre comprise entre 1 et 99." },     
        { "MSG_INV_NUM_COMMIT_ROWS",            "Valeur non valide pour le nombre de lignes \u00e0 \u00e9crire entre les validations. Cette valeur doit \u00eatre sup\u00e9rieure \u00e0 0."},
        { "MSG_INV_SORT_AREA_SIZE",             "Valeur non valide pour la taille de la zone de tri. Valeur minimale : {0} ko." },     

        { "MSG_REORG_OBJ_NOT_AVAIL",            "Objet de r\u00e9organisation non disponible : relancez l\'assistant et r\u00e9essayez."},

        { "MSG_SCRIPT_GEN_WARNING",             "Un avertissement est apparu lors de la g\u00e9n\u00e9ration du script. Pour plus de d\u00e9tails, consultez le rapport d\'impact." },
        { "MSG_SCRIPT_GEN_RSRC_WARNING",        "Un avertissement relatif aux ressources est apparu lors de la g\u00e9n\u00e9ration du script. Pour plus de d\u00e9tails, consultez le rapport d\'impact." },
        { "MSG_SCRIPT_GEN_ERROR",               "Une erreur s\'est produite lors de la g\u00e9n\u00e9ration du script. Pour plus de d\u00e9tails, consultez le rapport d\'impact." },
        { "MSG_EXC_GETTING_IMPACT_RPT",         "Exception TRDBAccessException lors de l''obtention du rapport d''impact ou du r\u00e9capitulatif du script : {0}" },

        { "MSG_SCRIPT_GEN_FAILED",              "Echec de la g\u00e9n\u00e9ration du script." },
        { "MSG_SCRIPT_GEN_FAILED_EXC",          "Echec de la g\u00e9n\u00e9ration du script avec une exception : {0}" }, 
        { "MSG_SCRIPT_GEN_UNKNOWN_STATUS",      "Statut d''ex\u00e9cution de la g\u00e9n\u00e9ration du script inconnu : {0}" }, 

        { "MSG_INV_UNIFORM_EXT_SIZE",           "Valeur non valide pour la taille unique de l''ensemble de blocs contigus. Valeur minimale : {0} ko." },

        // Search and Select Schema Page
        { "HDR_SEARCH_SEL_SCHEMA",              "Rechercher et s\u00e9lectionner : Sch\u00e9ma" },     
        { "SELECT_SCHEMA_INSTR",                "Pour rechercher un sch\u00e9ma, saisissez tout ou partie de son nom dans le champ de recherche, puis cliquez sur Ex\u00e9cuter. Pour afficher la liste de tous les sch\u00e9mas, effacez le contenu du champ, puis cliquez sur Ex\u00e9cuter." },   
        { "NO_SCHEMAS",                         "Aucun sch\u00e9ma trouv\u00e9" },   

        { "CANNOT_REORG_TBSPC",                 "Impossible de r\u00e9organiser le tablespace s\u00e9lectionn\u00e9. Oracle ne prend pas en charge la r\u00e9organisation des tablespaces suivants : SYSTEM, SYSAUX (version 10g ou ult\u00e9rieure), temporaire, annulation (undo), hors ligne ou en lecture seule." },
        { "CANNOT_CNVRT_TBSPC",                 "Impossible de convertir le tablespace s\u00e9lectionn\u00e9. Oracle ne prend pas en charge la conversion des tablespaces suivants : SYSTEM, temporaire, hors ligne ou en lecture seule." },
        { "SQLEXC_TBSPC_INFO",                  "Exception SQL lors de l\'obtention des informations du tablespace : " },
        { "SQLEXC_TBSPC_SEARCH",                "Exception SQL avec l\'interrogation de recherche de tablespaces : " },
        { "SQLEXC_ADD_SEL",                     "Exception SQL d\'ajout de la s\u00e9lection aux \u00e9l\u00e9ments s\u00e9lectionn\u00e9s : " },
        { "HDR_WARNING",                        "Avertissement" },
        { "HDR_ERROR",                          "Erreur" },
        { "NOT_DICTIONARY_MGMT",                "Le tablespace s\u00e9lectionn\u00e9 n\'est pas g\u00e9r\u00e9 par un dictionnaire. S\u00e9lectionnez un tablespace g\u00e9r\u00e9 par un dictionnaire." },
        { "INT_ERR_JOB",                        "Une erreur interne s\'est produite lors de la soumission du travail. Fermez l\'assistant \u00e0 l\'aide du bouton Annuler et red\u00e9marrez. Vous devrez peut-\u00eatre vous d\u00e9connecter." },
        { "DUPL_JOB_NAME",                      "Un travail portant le nom indiqu\u00e9 existe d\u00e9j\u00e0. Le nom du travail doit \u00eatre unique. Saisissez-en un autre." },
        { "SQLEXC_JOB",                         "Exception SQL lors de la soumission du travail : " },
        { "ERROR_JOB",                          "Une erreur s\'est produite lors de la soumission du travail. V\u00e9rifiez que les informations d\'identification et de connexion de l\'h\u00f4te sont valides, et qu\'elles font r\u00e9f\u00e9rence \u00e0 un compte dont les privil\u00e8ges sont suffisants pour \u00e9crire dans le r\u00e9pertoire o\u00f9 le script sera cr\u00e9\u00e9." },
        { "NO_DBA_ROLE",                        "Vous ne disposez pas du r\u00f4le DBA. Vous pouvez continuer, mais vous ne disposerez peut-\u00eatre pas des privil\u00e8ges n\u00e9cessaires pour ex\u00e9cuter le script de r\u00e9organisation. Pour plus d\'informations, cliquez sur Aide." },
        { "REORG_NEED_SEL_DCT",                 "Le compte de base de donn\u00e9es ne dispose pas du privil\u00e8ge SELECT ANY DICTIONARY. Ce privil\u00e8ge est n\u00e9cessaire \u00e0 la r\u00e9organisation des objets." },
        { "REORG_NEED_SEL_CAT",                 "Le compte de base de donn\u00e9es ne dispose pas du r\u00f4le SELECT_CATALOG_ROLE. Ce r\u00f4le est n\u00e9cessaire \u00e0 la r\u00e9organisation des objets." },
        { "CNVRT_NEED_SEL_DCT",                 "Le compte de base de donn\u00e9es ne dispose pas du privil\u00e8ge SELECT ANY DICTIONARY. Ce privil\u00e8ge est n\u00e9cessaire pour transformer un tablespace en tablespace g\u00e9r\u00e9 localement." },
        { "CNVRT_NEED_SEL_CAT",                 "Le compte de base de donn\u00e9es ne dispose pas du r\u00f4le SELECT_CATALOG_ROLE. Ce r\u00f4le est n\u00e9cessaire pour transformer un tablespace en tablespace g\u00e9r\u00e9 localement." },
        { "SQLEXC_SEL_CATDCT",                  "Exception SQL lors de la recherche du r\u00f4le SELECT_CATALOG_ROLE (8.1.7) ou du privil\u00e8ge SELECT ANY DICTIONARY (9i ou version ult\u00e9rieure) : " },
        { "SQLEXC_DBA_ROLE",                    "Exception SQLException lors de la recherche du r\u00f4le DBA : " },
        { "INT_ERR_SCR",                        "Une erreur interne s\'est produite lors de la cr\u00e9ation du script. Fermez l\'assistant \u00e0 l\'aide du bouton Annuler et red\u00e9marrez. Vous devrez peut-\u00eatre vous d\u00e9connecter." },
        { "ERROR_SCR",                          "Une erreur s\'est produite lors de la cr\u00e9ation du script. V\u00e9rifiez que le nom du fichier de script est valide et que le r\u00e9pertoire existe. V\u00e9rifiez que les informations d\'identification et de connexion de l\'h\u00f4te sont valides, et qu\'elles font r\u00e9f\u00e9rence \u00e0 un compte dont les privil\u00e8ges sont suffisants pour \u00e9crire dans le r\u00e9pertoire o\u00f9 le script sera cr\u00e9\u00e9." },
        { "ERR_HOST_CREDS1",                    "Une erreur s\'est produite lors de la v\u00e9rification des informations d\'identification et de connexion de l\'h\u00f4te. V\u00e9rifiez que ces informations sont valides et qu\'elles font r\u00e9f\u00e9rence \u00e0 un compte dont les privil\u00e8ges sont suffisants pour \u00e9crire dans le r\u00e9pertoire o\u00f9 le script de r\u00e9organisation sera cr\u00e9\u00e9. Erreur de v\u00e9rification des informations d\'identification et de connexion : " },
        { "ERR_HOST_CREDS2",                    "Une erreur s\'est produite lors de la v\u00e9rification des informations d\'identification et de connexion de l\'h\u00f4te. Vous pouvez quitter l\'assistant via le bouton Annuler et recommencer." },
        { "ERR_FILE_CHECK",                     "Une erreur s\'est produite lors de la v\u00e9rification de l\'existence du fichier de script. Corrigez l\'erreur et r\u00e9essayez. Message d\'erreur : " },
        { "DUPL_FILE_NAME",                     "Un fichier portant le nom du fichier de script indiqu\u00e9 existe d\u00e9j\u00e0. Indiquez un autre nom ou un autre r\u00e9pertoire." },
        { "ERR_DIR_CHECK",                      "Une erreur s\'est produite lors de la v\u00e9rification de l\'existence du r\u00e9pertoire de fichiers de script. Corrigez l\'erreur et r\u00e9essayez. Message d\'erreur : " },
        { "ERR_DIR_CREATE1",                    "Une erreur s\'est produite lors de la tentative de cr\u00e9ation du r\u00e9pertoire de fichiers de script. Corrigez l\'erreur et r\u00e9essayez. Message d\'erreur : " },
        { "ERR_DIR_CREATE2",                    "Impossible de cr\u00e9er le r\u00e9pertoire de fichiers de script. Essayez-en un autre. V\u00e9rifiez que les informations d\'identification et de connexion de l\'h\u00f4te font r\u00e9f\u00e9rence \u00e0 un compte disposant d\'un acc\u00e8s en \u00e9criture au r\u00e9pertoire." },
        { "SCRIPT_CREATED",                     "Script cr\u00e9\u00e9." },
        { "ERR_DB_CONN_DESC",                   "Impossible d\'obtenir un descripteur de connexion pour la base de donn\u00e9es. Quittez l\'assistant \u00e0 l\'aide du bouton Annuler et recommencez." },
        { "SCR_GEN_EXC",                        "Exception au cours de la g\u00e9n\u00e9ration du script : " },
        { "SCR_GEN_INPUT_EXC",                  "Exception d\'entr\u00e9e lors de la g\u00e9n\u00e9ration du script : " },
        { "SCR_GEN_BACKEND_EXC",                "Exception back-end lors de la g\u00e9n\u00e9ration du script : " },
        { "SCR_GEN_SQL_EXC",                    "Exception SQL lors de la g\u00e9n\u00e9ration du script : " },
        { "IR_MOST_SERIOUS_MSG",                "Gravit\u00e9 du message le plus s\u00e9rieux" },
        { "IR_SCR_GEN_STARTED",                 "G\u00e9n\u00e9ration d\u00e9marr\u00e9e" },
        { "IR_SCR_GEN_COMPLETED",               "G\u00e9n\u00e9ration termin\u00e9e" },
        { "IR_SCR_GEN_SUMMARY",                 "G\u00e9n\u00e9ration du script - R\u00e9capitulatif" },
        { "IR_SCR_GEN_INFO",                    "G\u00e9n\u00e9ration du script - Informations" },
        { "IR_SCR_GEN_INFO_TIP",                "La table suivante fournit des informations sur les objets et les ressources v\u00e9rifi\u00e9s lors de la g\u00e9n\u00e9ration du script, et r\u00e9pertorie les d\u00e9tails des erreurs et avertissements d\u00e9tect\u00e9s." },
        { "IR_OBJECT_TYPE",                     "Type d\'objet" },
        { "IR_OBJECT_NAME",                     "Nom de l\'objet" },
        { "IR_MESSAGE_SEVERITY",                "Gravit\u00e9 du message" },
        { "IR_MESSAGE_TYPE",                    "Type de message" },
        { "IR_MESSAGE",                         "Message" },
        { "ERR_LVL_UNKNOWN",                    "Inconnu : " },
        { "ERR_LVL_NO_ERROR",                   "AUCUNE ERREUR" },
        { "ERR_LVL_INFORMATION",                "INFORMATIONS" },
        { "ERR_LVL_WARNING",                    "AVERTISSEMENT" },
        { "ERR_LVL_RESOURCE_WARNING",           "AVERTISSEMENT LIE AUX RESSOURCES" },
        { "ERR_LVL_ERROR",                      "ERREUR" },
        { "CLICK_NEXT",                         "Si vous cliquez sur Suivant, la g\u00e9n\u00e9ration des scripts commencera. Cette op\u00e9ration peut prendre un certain temps selon les options et les objets s\u00e9lectionn\u00e9s. Vous pourrez annuler la g\u00e9n\u00e9ration de ces scripts si n\u00e9cessaire. Une fois la g\u00e9n\u00e9ration des scripts termin\u00e9e, l\'assistant passera \u00e0 l\'\u00e9tape Rapport d\'impact." },
        { "NEED_SCRIPT_NAME",                   "Vous devez indiquer un nom de script." },
        { "HOST_CRED_ERROR",                    "Erreur lors de la validation des informations d\'identification et de connexion de l\'h\u00f4te." },
        { "SCRIPT_CREATE_EXC",                  "Exception lors de la cr\u00e9ation du script : " },
        { "SCRIPT_SAVED_TARGET",                "Script enregistr\u00e9 sur l\'h\u00f4te cible : " },
        { "SCRIPT_SAVED_OMS",                   "Script enregistr\u00e9 sur l\'h\u00f4te OMS : " },
        { "UNKNOWN_SCRIPT_OPTION",              "Option d\'enregistrement ou de visualisation de script inconnue." },
        { "NO_TARGET_NAME",                     "Le nom de la cible n\'est pas disponible. Sans ce nom, l\'assistant ne peut pas continuer. R\u00e9essayez ult\u00e9rieurement." },
        { "NO_TARGET_PROPS",                    "Impossible d\'extraire les propri\u00e9t\u00e9s de la cible \u00e0 partir du r\u00e9f\u00e9rentiel. Sans ces propri\u00e9t\u00e9s, l\'assistant ne peut pas continuer. Nom de la cible : " },
        { "WIZARD_CANNOT_CONTINUE",             "L\'assistant ne dispose pas d\'informations suffisantes pour continuer. Relancez l\'assistant et r\u00e9essayez." },
        { "STEP_REVIEW",                        "R\u00e9capitulatif" },
        { "SCRIPT",                             "Script" },
        { "SCRIPT_INFO",                        "Le r\u00e9capitulatif du script est une liste des commandes de base de donn\u00e9es qui seront utilis\u00e9es pour r\u00e9organiser les objets s\u00e9lectionn\u00e9s. Le script complet est un script PL/SQL incluant des fonctions, des proc\u00e9dures et d\'autres commandes n\u00e9cessaires \u00e0 la r\u00e9organisation. Le script complet sera cr\u00e9\u00e9 lors de la soumission du travail et sera ex\u00e9cut\u00e9 par le travail r\u00e9alisant la r\u00e9organisation." },
        { "FULL_SCRIPT",                        "Script complet" },
        { "NO_SCRIPT_SUMMARY",                  "Aucun r\u00e9capitulatif de script disponible. V\u00e9rifiez si le rapport d\'impact a relev\u00e9 des probl\u00e8mes." },
        { "NO_SCRIPT",                          "Aucun script disponible. V\u00e9rifiez si le rapport d\'impact a relev\u00e9 des probl\u00e8mes." },
        { "SAVE_FULL_SCRIPT",                   "Enregistrer le script complet" },
        { "SAVE_FULL_SCRIPT_OMS",               "Enregistrer le script complet sur l\'h\u00f4te OMS" },
        { "SAVE_FULL_SCRIPT_TARGET",            "Enregistrer le script complet sur l\'h\u00f4te cible" },
        { "JOB_SCHEDULE",                       "Programmation du travail" },
        { "VIEW",                               "Visualiser" },
        { "SCRIPT_LOCATION",                    "Emplacement des scripts" },
        { "IR_NO_WARN_OR_ERR",                  "Le rapport d\'impact n\'a identifi\u00e9 aucun avertissement ni aucune erreur au cours de la g\u00e9n\u00e9ration du script." },
        { "IR_HAS_WARNINGS",                    "Le rapport d\'impact a d\u00e9termin\u00e9 que des avertissements s\'\u00e9taient produits au cours de la g\u00e9n\u00e9ration du script. Corrigez les probl\u00e8mes signal\u00e9s avant de soumettre le travail." },
        { "IR_HAS_ERRORS",                      "Le rapport d\'impact a d\u00e9termin\u00e9 que des erreurs s\'\u00e9taient produites au cours de la g\u00e9n\u00e9ration du script. Corrigez les probl\u00e8mes signal\u00e9s avant de soumettre le travail." },
        { "SPECIFY_JOB_NAME",                   "Vous devez indiquer un nom de travail." },
        { "JOB_NAME_TOO_LONG",                  "Le nom du travail est trop long. Il doit ne doit pas d\u00e9passer 64 caract\u00e8res." },
        { "SPECIFY_HOST_USERNAME",              "Vous devez indiquer un nom utilisateur d\'h\u00f4te." },
        { "SPECIFY_HOST_PASSWORD",              "Vous devez indiquer un mot de passe d\'h\u00f4te." },
        { "SPECIFY_START_DATE",                 "Vous devez indiquer une date de d\u00e9but." },
        { "START_TIME_NOT_AVAIL",               "<heure de d\u00e9but non disponible>" },
        { "END_TIME_NOT_AVAIL",                 "<heure de fin non disponible>" },

        // Reorg on schema
        { "PARTITION_NAME",                     "Nom de partition" },   
        { "MINIMUM_SIZE_KB",                    "Taille minimale (ko)" },       
        { "MINIMUM_SIZE_CB",                    "Inclure le filtre de taille minimale dans l\'interrogation de recherche" },  
        { "MINIMUM_SIZE_TIP",                   "Le filtre par taille risque de ralentir l\'interrogation" },  
        { "SCHEMAS",                            "Sch\u00e9mas" },                 
        { "SELECT_SCHEMA",                      "S\u00e9lectionnez le sch\u00e9ma \u00e0 r\u00e9organiser." }, 
        { "COL_TBSPC_DEF",                      "Tablespace par d\u00e9faut" }, 
        { "COL_TBSPC_TMP",                      "Tablespace temporaire" }, 

        { "SCHEMA_ATTR_TIP",                    "Les types d\'objet suivants sont inclus automatiquement dans la r\u00e9organisation du sch\u00e9ma : tables, index, partitions et sous-partitions de table, et partitions et sous-partitions d\'index. Vous pouvez inclure les colonnes LOB et/ou les segments de d\u00e9bordement dans la r\u00e9organisation en cochant les cases appropri\u00e9es ci-dessous." },
        { "INCLUDE_LOB_COLUMNS",                "Inclure les colonnes LOB" },
        { "INCLUDE_OVERFLOW_SEGMENTS",          "Inclure les segments de d\u00e9bordement" },

        { "UNKNOWN_REORG_TYPE",                 "Type de r\u00e9organisation inconnu : {0}" },
        { "REORG_SCHEMA_HDR",                   "Traitement : G\u00e9n\u00e9ration du script de r\u00e9organisation du sch\u00e9ma" },
        { "REORG_SCHEMA_INFO",                  "Le sch\u00e9ma s\u00e9lectionn\u00e9 est en cours de d\u00e9veloppement et le script de r\u00e9organisation va \u00eatre g\u00e9n\u00e9r\u00e9. Cette op\u00e9ration risque de durer plusieurs minutes." },
        { "REORG_SCHEMA_ERR_EXAMINE",           "Une erreur s\''est produite lors du d\u00e9veloppement du sch\u00e9ma. Passez en revue l\''erreur suivante et corrigez-la, puis r\u00e9essayez : {0}" },
        { "REORG_SCHEMA_ERR_NOOBJS",            "Le sch\u00e9ma ne contient aucun objet pouvant \u00eatre r\u00e9organis\u00e9." },
        { "REORG_SCHEMA_STEP0",                 "Interrogation pour trouver des objets de sch\u00e9ma (tables et index)" },
        { "REORG_SCHEMA_STEP1",                 "D\u00e9veloppement de la liste des objets de sch\u00e9ma" },
        { "REORG_SCHEMA_STEP2",                 "G\u00e9n\u00e9ration du script de r\u00e9organisation ; l\'op\u00e9ration peut durer jusqu\'\u00e0 15 minutes" },
        { "REORG_SCHEMA_STEP0_DONE",            "L\'interrogation de recherche d\'objets de sch\u00e9ma (tables et index) est termin\u00e9e" },
        { "REORG_SCHEMA_STEP1_DONE",            "Le d\u00e9veloppement de la liste des objets de sch\u00e9ma est termin\u00e9" },
        { "REORG_SCHEMA_STEP2_DONE",            "La g\u00e9n\u00e9ration du script de r\u00e9organisation est termin\u00e9e" },
        { "VALMSG_ERRORSOCCURRED",              "Des erreurs se sont produites lors de la validation des attributs d\'objet. Passez en revue les erreurs suivantes et corrigez-les, puis r\u00e9essayez." },
        { "VALMSG_RELOTBSPCEMPTY",              "Aucun tablespace n\'a \u00e9t\u00e9 indiqu\u00e9 pour le transfert de cet objet. Indiquez un tablespace ou s\u00e9lectionnez Laisser l\'objet dans le tablespace en cours." },
        { "VALMSG_RELOTBSPCSAME",               "Le tablespace indiqu\u00e9 pour le transfert de cet objet est d\u00e9j\u00e0 le tablespace en cours de cet objet. Indiquez un autre tablespace." },
        { "VALMSG_RELOTBSPCINVALID",            "Le tablespace indiqu\u00e9 pour le transfert de cet objet n\'existe pas ou ne peut pas \u00eatre utilis\u00e9. Indiquez un autre tablespace." },
        { "VALMSG_OVERTBSPCEMPTY",              "Aucun tablespace de destination n\'a \u00e9t\u00e9 indiqu\u00e9 pour le segment de d\u00e9bordement. Vous devez indiquer le tablespace de destination." },
        { "VALMSG_OVERTBSPCINVALID",            "Le tablespace de destination indiqu\u00e9 pour le segment de d\u00e9bordement n\'existe pas ou ne peut pas \u00eatre utilis\u00e9. Indiquez un autre tablespace." },
        
        // Advanced options disclosure
        { "SHOW_ADVANCED_OPTIONS",              "Afficher les options avanc\u00e9es" },
        { "HIDE_ADVANCED_OPTIONS",              "Masquer les options avanc\u00e9es" },
        { "RECYCLE_BIN_OPTIONS",                "Options de la corbeille" },
        { "PURGE_RECYCLE_BIN",                  "Le script de r\u00e9organisation comportera des commandes de purge de la corbeille" },
        
        { "MSG_SCRIPT_GEN_NOTOK1",              "Echec de la g\u00e9n\u00e9ration du script. Vous ne pouvez pas poursuivre l\'ex\u00e9cution de l\'assistant. Consultez les d\u00e9tails dans le rapport d\'impact, corrigez les erreurs et g\u00e9n\u00e9rez \u00e0 nouveau le script." },
        { "MSG_SCRIPT_GEN_NOTOK2",              "Une erreur interne s\'est produite lors de la g\u00e9n\u00e9ration du script. Quittez l\'assistant via le bouton Annuler et recommencez. Vous devrez peut-\u00eatre vous d\u00e9connecter." },
        
        { "OBJECT_TYPE_NOT_SUPPORTED",          "Le type de l\'objet s\u00e9lectionn\u00e9 n\'est pas pris en charge par l\'option R\u00e9organiser les objets. Types d\'objet non pris en charge : tables clusteris\u00e9es, tables temporaires, tables externes, index de cluster et index bitmap." },

        { "SELECTED_OBJECTS",                   "Objets s\u00e9lectionn\u00e9s" },                         
        { "CLICK_TO_SELECT_TBSPC",              "Cliquez ici pour s\u00e9lectionner un tablespace" },                         
        { "CLICK_TO_SELECT_SCHEMA",             "Cliquez ici pour s\u00e9lectionner un sch\u00e9ma" },                         
        { "SELECT_A_TBSPC",                     "S\u00e9lectionner un tablespace" },                         
        { "SELECT_A_SCHEMA",                    "S\u00e9lectionner un sch\u00e9ma" },                         
        
        { "INVALID_NUMERIC_VALUE",              "Valeur num\u00e9rique non valide. V\u00e9rifiez que toutes les nombres sont valides." },
        
        { "REORG_JOB_SUBMITTED_W_NAME",         "Le travail de r\u00e9organisation {0} a \u00e9t\u00e9 soumis." },
    };

    /**
     * ListResourceBundle calls this override to get the table it builds its key lookup from, and
     * does so when the first string is requested rather than when the bundle is created.
     */
    @Override
    public Object [] [] getContents() 
    {
        // The same static array is returned on every call and no copy is made, so every lookup
        // reads the one shared table defined above.
        return contents;
    }
}
