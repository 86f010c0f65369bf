/*
 * Supplies the French text of the standby-database creation screens as a ListResourceBundle whose
 * key/text table can be extended at run time. Each instance's table starts as the shared static
 * array of pairs, and getContents returns whatever table the instance holds at that moment.
 * Callers may put extra pairs in front of it through setContents until setInitialized(true) is
 * called, after which merges are ignored. The class never sets that flag itself, so the order of
 * calls is up to the caller.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle takes its key/value pairs from getContents, so pairs merged by setContents
 * reach key lookups only through what that method returns.
 */
public class DGCloneMsg_fr extends ListResourceBundle
{
   /**
    * Static initialization finishes before any instance exists, so this starts as a reference to
    * the same array as contents, not a copy. Until the first merge, the instance and the class
    * share one table.
    */
   private Object[][] rcontents = contents;
   
   /**
    * Starts as false, so merging is allowed until setInitialized is called with true.
    */
   private boolean m_initialized;

   /**
    * Returns the current table itself rather than a copy. Rows taken from contents are shared by
    * every instance, so a caller that edits a row changes the text seen everywhere.
    */
   public Object[][] getContents()
   {
      return rcontents;
   }

   /**
    * Builds a new table with the passed rows first and the current rows after them, then makes it
    * the instance's table. A null argument throws NullPointerException at pcontents.length. An
    * empty array still swaps in a new outer array holding the same rows. Each call before the flag
    * is set adds to what earlier calls built, so merging the same rows twice leaves them in the
    * table twice.
    */
   public void setContents(Object[][] pcontents) {
      
      // Once setInitialized(true) has run, every later merge returns here and leaves the table
      // unchanged.
      if (m_initialized){
         return;
      }
      
      // The size is the sum of both lengths. For example, with 80 current rows and 2 passed rows
      // the new table has 82 slots. Only the outer array is new; the row arrays are placed by
      // reference.
      Object[][] _rcontents = new Object[rcontents.length + pcontents.length][];
      // i is declared outside the loop so that, once the loop ends, it holds pcontents.length,
      // which is the first free slot for the second loop.
      int i;
      // Passed rows fill slots 0 to pcontents.length - 1 in their given order. With 2 passed rows
      // they go to slots 0 and 1.
      for (i = 0; i < pcontents.length; i++){
         _rcontents[i] = pcontents[i];
      }
      // The current rows follow in their existing order. In the 82-slot example they fill slots 2
      // to 81.
      for (int j = 0; j < rcontents.length; j++){
         // i keeps counting from where the first loop stopped, so the two groups never overlap and
         // the last write lands on the final slot.
         _rcontents[i] = rcontents[j];
         i++;
      }
      // Only this instance's field is replaced. The static contents array keeps its own length and
      // order, and later merges build on the combined table.
      rcontents = _rcontents;

   }
 
   /**
    * The Boolean is unboxed into the primitive field, so passing null throws NullPointerException.
    * Passing false reopens the table to further merges.
    */
   public void setInitialized(Boolean val)   {
      m_initialized = val;
   }

	
   /**
    * Each row is a key followed by its French text. Java Unicode escapes keep the accented letters
    * in ASCII source, and strings joined with + are joined at compile time. Texts with {0}, {1} or
    * {2} placeholders write an apostrophe as two quotes, which a MessageFormat pattern turns into
    * one. Texts without placeholders use a single quote.
    */
   static final Object[][] contents = {
       {"DELETE_BS_MSG_PROMPT" ,  "Supprimer le r\u00E9pertoire {0} une fois la base de donn\u00E9es de secours cr\u00E9\u00E9e. L''espace disque minimal obligatoire est {1} {2}."},
       {"RETAIN_BS_MSG_PROMPT" ,  "Conserver le r\u00E9pertoire {0} pour la cr\u00E9ation future d''une base de donn\u00E9es de secours. L''espace disque minimal obligatoire est {1} {2}."},
       {"SELECT_DESTINATION_INSTRUCTION" , "Sp\u00e9cifiez l'h\u00f4te et le r\u00e9pertoire d'origine Oracle Home o\u00F9 la base de donn\u00E9es de secours va \u00EAtre cr\u00E9\u00E9e. " +
                                      "L'h\u00F4te doit \u00EAtre une cible Enterprise Manager rep\u00E9r\u00E9e et correspondre au syst\u00E8me d'exploitation de l'h\u00F4te de la base de donn\u00E9es principale. " +
                                      "Le r\u00E9pertoire d'origine Oracle Home doit exister sur l'h\u00F4te indiqu\u00E9 et correspondre \u00E0 la version de la base de donn\u00E9es principale."},
       {"LOCATION_INSTRUCTION" ,  "Choisissez les emplacements des fichiers de base de donn\u00E9es de secours. Les noms et emplacements de ces fichiers peuvent \u00EAtre " +
                                  "identiques \u00E0 ceux de la base de donn\u00E9es principale, ou vous pouvez placer ces fichiers dans une structure de r\u00E9pertoires OFA (Oracle Optimal Flexible Architecture)."},
       {"BACKUP_SET_LOCATION_INTRO" ,  "Choisissez la m\u00E9thode qui sera utilis\u00E9e pour rendre les fichiers de sauvegarde de la base de donn\u00E9es principale accessibles \u00E0 l'h\u00F4te de secours."},
       {"OPTIONS_DIFF_HOST_INSTRUCTION" ,  "Cette option requiert un r\u00E9pertoire temporaire sur l'h\u00F4te de secours pour stocker les fichiers de sauvegarde de la base de donn\u00E9es principale. Ce r\u00E9pertoire sera supprim\u00E9 une fois la base de donn\u00E9es de secours cr\u00E9\u00E9e."},
       {"OPTIONS_DIFF_HOST_INSTRUCTION2" ,  "Cette option ne requiert aucun r\u00E9pertoire temporaire sur l'h\u00F4te de secours. Les fichiers de sauvegarde de la base de donn\u00E9es principale seront directement accessibles \u00E0 partir de l'h\u00F4te de secours."},
       {"NFS_MOUNT_OPTION" ,  "Acc\u00E9der directement \u00E0 la zone interm\u00E9diaire de l'h\u00F4te principal \u00E0 partir de l'h\u00F4te de secours via un chemin r\u00E9seau"},
       {"NFS_MOUNT_TIP" ,  "Il s'agit d'un chemin r\u00E9seau (par exemple, NFS) \u00E0 partir duquel l'h\u00F4te de secours peut acc\u00E9der \u00E0 la zone interm\u00E9diaire de l'h\u00F4te principal."},
       {"SELECT_ORACLE_HOME_HEADER" ,  "Emplacement de la base de donn\u00E9es de secours"},
       {"SOURCE_DBNAME_PROMPT" ,  "Base de donn\u00E9es principale"},
       {"SOURCE_HOSTNAME_PROMPT" ,  "H\u00F4te principal"},
       {"DESTINATION_HOSTNAME_PROMPT" ,  "H\u00F4te de secours"},
       {"KEEP_SOURCE_DIR_PROMPT" ,  "Conserver les m\u00EAmes noms et emplacements de fichier que pour la base de donn\u00E9es principale"},
       {"KEEP_SOURCE_DIR_HINT" ,  "Les fichiers de base de donn\u00E9es seront cr\u00E9\u00E9s avec le m\u00EAme nom et chemin que la base de donn\u00E9es principale. Cliquez sur Personnaliser pour personnaliser l'emplacement de chaque fichier de base de donn\u00E9es."},
       {"DESTINATION_SID_PROMPT" ,  "Attributs de base de donn\u00E9es de secours"},
       {"DEST_DB_NAME_HEADER" ,  "Base de donn\u00E9es de secours"},
       {"DESTINATION_GLOBAL_NAME_PROMPT" ,  "Nom de base de donn\u00E9es de secours"},
       {"NEW_BACKUP_SET_PROMPT" ,  "Effectuer une sauvegarde en ligne de la base de donn\u00E9es principale"},
       {"EXISTING_BACKUP_SET_PROMPT" ,  "Sauvegarde issue d'une pr\u00E9c\u00E9dente cr\u00E9ation de base de donn\u00E9es de secours"},
       {"COPY_DB_IIN_TIP" ,  "Exige une connexion entre les h\u00F4tes principal et de secours. Zones interm\u00E9diaires non obligatoires."},
       {"COPY_DB_SA_TIP" ,  "Des zones interm\u00E9diaires sont n\u00E9cessaires sur les h\u00F4tes principal et de secours."},
       {"EXISTING_DB_PROMPT" ,  "Utiliser une sauvegarde de base de donn\u00E9es principale existante"},
       {"RMAN_BACKUP_SET_INSTRUCTION" ,  "Une sauvegarde RMAN de niveau 0 (compl\u00E8te) ou 1(incr\u00E9mentielle) " +
                                         "peut servir \u00E0 cr\u00E9er une base de donn\u00E9es de secours. Les fichiers de sauvegarde figurant \u00E0 l'emplacement indiqu\u00E9 seront transf\u00E9r\u00E9s et " +
                                         "restaur\u00E9s dans un r\u00E9pertoire d'origine Oracle Home sur l'h\u00F4te de secours."},
       {"OVERVIEW_TITLE" ,  "Aper\u00E7u de la cr\u00E9ation de la base de donn\u00E9es de secours"},
       {"OPTIONS_SAME_HOST_INSTRUCTION" ,  "Comme la base de donn\u00E9es principale et celle de secours figurent sur le m\u00EAme h\u00F4te, les fichiers de la base de donn\u00E9es de secours " +
                                           "seront plac\u00E9s dans une structure de r\u00E9pertoires Oracle OFA (Optimal Flexible Architecture). Pour " +
                                           "modifier le nom de chaque fichier, cliquez sur le bouton Personnaliser."},
       {"OPTIONS_SAME_HOST_INSTRUCTION_9i" ,  "Comme la base de donn\u00E9es principale et celle de secours figurent sur le m\u00EAme h\u00F4te, les fichiers de la base de donn\u00E9es de secours seront plac\u00E9s " +
                                              "dans une structure de r\u00E9pertoires Oracle OFA (Optimal Flexible Architecture). Pour modifier le nom de " +
                                              "chaque fichier, cliquez sur le bouton Personnaliser."},
       {"OPTIONS_OMF_SAME_HOST_INSTRUCTION" ,  "Comme la base de donn\u00E9es principale utilise des fichiers OMF (Oracle Managed Files), la base de donn\u00E9es de secours sera configur\u00E9e " +
                                               "pour utiliser OMF, afin d'assurer une configuration sym\u00E9trique. Les valeurs par d\u00E9faut ont \u00E9t\u00E9 " +
                                               "s\u00E9lectionn\u00E9es pour les emplacements OMF obligatoires sur l'h\u00F4te de secours."},
       {"SOURCE_HOST_CREDENTIAL_HEADER" ,  "Informations d'identification et de connexion de l'h\u00F4te principal"},
       {"DEST_HOST_CREDENTIAL_HEADER" ,  "Informations d'identification et de connexion de l'h\u00F4te de secours"},
       {"SOURCE_HOST_CREDENTIAL_INSTRUCTION" ,  "Entrez les informations d'identification et de connexion de l'utilisateur propri\u00E9taire de l'installation du serveur Oracle de la base de donn\u00E9es principale."},
       {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION" ,  "Entrez les informations d'identification et de connexion d'un utilisateur pouvant acc\u00E9der \u00E0 la sauvegarde existante."},
       {"NEW_BACKUP_SET_INSTRUCTION" ,  "Sp\u00E9cifiez un emplacement sur l'h\u00F4te principal pour y cr\u00E9er le r\u00E9pertoire o\u00F9 seront stock\u00E9s les fichiers de sauvegarde de la base de donn\u00E9es principale."},
       {"NEW_BACKUP_SET_INSTRUCTION_TIP" ,  "Si vous le souhaitez, vous pouvez conserver ce r\u00E9pertoire pour les futures cr\u00E9ations de base de donn\u00E9es de secours."},
       {"EXISTING_BACKUP_SET_INSTRUCTION" ,  "Indiquez le r\u00E9pertoire (sur l'h\u00F4te principal ou de secours) contenant des fichiers de sauvegarde " +
                                             "conserv\u00E9s suite \u00E0 une pr\u00E9c\u00E9dente cr\u00E9ation de base de donn\u00E9es de secours."},
       {"DATABASE_FILE_LOCATIONS_HEADER" ,  "Emplacement des fichiers de la base de donn\u00E9es de secours"},
       {"WARNING_TITLE_TEXT" ,  "Ajouter une base de donn\u00E9es de secours : Avertissement"},
       {"DEST_FILE_OVER_WRITE_SOURCE" ,  "Les fichiers suivants \u00E9craseront les fichiers de la base de donn\u00E9es principale : "},
       {"OVERVIEW_NEW_BS" ,  "Le processus de cr\u00E9ation d''une base de donn\u00E9es de secours est ex\u00E9cut\u00E9 en tant que travail Enterprise Manager. " +
                             "La base de donn\u00E9es de secours {0} sera cr\u00E9\u00E9e par le travail {1} et ajout\u00E9e " +
                             "\u00E0 la configuration Data Guard."},
       {"GLOBAL_DB_NAME_PROMPT" ,  "Nom de base de donn\u00E9es"},
       {"REVIEW_SOURCE_HEADER" ,  "Base de donn\u00E9es principale"},
       {"REVIEW_DESTINATION_HEADER" ,  "Base de donn\u00E9es de secours"},
       {"DATABASE_FILES_HEADER" ,  "Emplacement des fichiers de la base de donn\u00E9es de secours"},
       {"DATABASE_FILES_HEADER_1" ,  "Stockage des bases de donn\u00E9es de secours"},
       {"SHARE_SOURCE_WORKING_DIR" , "Partager le r\u00E9pertoire de travail principal"},
       {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION" , "Les informations de configuration de la base de donn\u00E9es de secours seront ajout\u00E9es aux fichiers de configuration r\u00E9seau dans le r\u00E9pertoire indiqu\u00E9 sur l'h\u00F4te de secours."},
       {"DESTINATION_HOSTNAME_PROMPT" , "H\u00F4te de secours"},
       {"RMAN_BACKUP_SET_LOCATION_HINT" , "Contient une sauvegarde RMAN de la base de donn\u00E9es principale."},
       {"DUPLICATE_INSTRUCTION" , "Les fichiers de la base de donn\u00E9es principale seront copi\u00E9s directement dans le r\u00E9pertoire d'origine Oracle Home de la base de donn\u00E9es de secours, par le biais d'une connexion Oracle Net. Aucune zone interm\u00E9diaire n'est n\u00E9cessaire."},
       {"EXISTING_BACKUP_SET_LOCATION_HINT" , "Ce r\u00E9pertoire contient des fichiers de sauvegarde enregistr\u00E9s lors d\'une pr\u00E9c\u00E9dente cr\u00E9ation de base de donn\u00E9es de secours."},
       {"BACKUP_SET_LOCATION_HEADER" , "Acc\u00E8s aux fichiers de sauvegarde de l'h\u00F4te de secours"},
       {"TRANSFER_FILE_OPTION" , "Transf\u00E9rer les fichiers de la zone interm\u00E9diaire de l'h\u00F4te principal vers celle d'un h\u00F4te de secours"},
       {"SOURCE_BS_LOCATION_LABEL" , "Zone interm\u00E9diaire de l'h\u00F4te principal"},
       {"DEST_BS_LOCATION_LABEL" , "Chemin r\u00E9seau de l'h\u00F4te de secours"},
       {"COMPRESS_BACKUP_FILES_HINT" , "La compression r\u00E9duit la taille des fichiers de sauvegarde et leur temps de transfert, mais elle risque \u00E9galement de ralentir la sauvegarde et la restauration des fichiers de donn\u00E9es."},
       {"ASM_TARGET_NOT_EXIST_ERR" , "Aucune instance ASM n'est g\u00E9r\u00E9e en tant que cible EM sur l'h\u00F4te de secours s\u00E9lectionn\u00E9. Pour cr\u00E9er une base de donn\u00E9es de secours sur l'h\u00F4te s\u00E9lectionn\u00E9, vous devez ajouter une instance ASM en tant que cible EM."},
       {"SCHEDULE_INSTRUCTION" , "Indiquez le nom, la description et l'heure de d\u00E9but du travail de sauvegarde."},
       {"SOURCE_NAME" , "Nom de base de donn\u00E9es principale"},
       {"NEW_NAME" , "Nom de base de donn\u00E9es de secours"},
       {"SOURCE_MEMBER" , "Membre de base de donn\u00E9es principale"},
       {"DEST_MEMBER" , "Membre de base de donn\u00E9es de secours"},
       {"SOURCE_DIR_OBJ_PATH" , "Chemin de r\u00E9pertoire principal"},
       {"DIR_OBJ_PATH" , "Chemin de r\u00E9pertoire de secours"},
       {"SOURCE_DIR_OBJ_NAME" , "Nom de r\u00E9pertoire principal"},
       {"DEST_DIR_OBJ_NAME" , "Nom de r\u00E9pertoire de secours"},
       {"DATABASE_NOT_OPEN" , "La base de donn\u00E9es cible n'est pas ouverte. Elle doit \u00EAtre ouverte pour que vous puissiez ajouter une base de donn\u00E9es de secours."},
       {"COL_TO_LOCATION" , "Emplacement de secours"},
       {"COL_NAME" , "Nom"},
       {"COL_MEMBER" , "Membre"},
       {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION" , "La base de donn\u00E9es principale contient les fichiers de journalisation et de contr\u00F4le suivants."},
       {"SAME_DIR_PROMPT" , "Placer tous les fichiers dans le m\u00EAme r\u00E9pertoire"},
       {"CUSTOM_PROMPT"   , "Placer les fichiers dans des r\u00E9pertoires diff\u00E9rents"},
       {"DESTINATION_DBNAME_INSTRUCTION_PHYS" , "Fournir un nom d'instance pour la nouvelle base de donn\u00E9es de secours."},
       {"DG_COMPRESS_FILES" , "Compresser les fichiers de sauvegarde"},
       {"ASM_STANDBY" , "Vous aurez besoin d'une instance ASM rep\u00E9r\u00E9e sur l'h\u00F4te de secours choisi ci-apr\u00E8s. Vous serez, si n\u00E9cessaire, invit\u00E9 \u00E0 vous connecter \u00E0 l'instance ASM."},
       {"ASM_STANDBY_TIP" , "Si aucune instance ASM n'est en cours d'ex\u00E9cution sur l'h\u00F4te de secours indiqu\u00E9, vous devez en cr\u00E9er une et la rep\u00E9rer afin de poursuivre la cr\u00E9ation de la base de donn\u00E9es de secours."},
       {"STORAGE_TIP" , "Indiquez si les fichiers de base de donn\u00E9es seront plac\u00E9s sur un syst\u00E8me de fichiers conventionnel ou sur des raw devices."},
       {"EXISTING_BACKUP_SET_HINT" , "Sauvegarde effectu\u00E9e par l'assistant Ajouter une base de donn\u00E9es de secours."},
   };
   
}
