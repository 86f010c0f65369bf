/*
 * Supplies French display text, keyed by constant-style identifiers, for a management interface
 * covering ASM cluster file systems, ASM volumes and their snapshots, mount operations and
 * scheduled jobs. The class plugs into the standard java.util.ResourceBundle machinery: the
 * library calls getContents, reads the static contents table once to build its key-to-value
 * lookup, and then answers getString and getObject calls from that lookup. No state other than the
 * static table is involved, and the class imposes no order on callers beyond the library's own
 * lazy loading on the first lookup.
 */
package oracle.sysman.db.rsc.osm.ofs;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _fr to the base name
 * oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg, so the class name and package must stay exactly as
 * they are for French lookups to reach it. When a key is absent here, the lookup falls through to
 * the parent bundle chain (a less specific locale or the base bundle, if one exists). If no bundle
 * in the chain has the key, getString throws MissingResourceException. Adding a key therefore
 * means adding it here and in each sibling locale bundle that should translate it.
 */
public class OfsObjectMsg_fr extends ListResourceBundle
{
   /**
    * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes
    * reflectively through a public nullary constructor; removing it or adding parameters would
    * stop the bundle from loading. No setup is needed here, since all data lives in the static
    * contents table.
    */
   public OfsObjectMsg_fr()
   {
   }
   /**
    * Called by ListResourceBundle the first time any key is looked up or enumerated; the library
    * then walks the returned rows, treating element 0 as the String key and element 1 as the
    * value. A null key or value in any row makes that first lookup fail with a
    * NullPointerException. A key repeated in two rows does not fail; one of the two values simply
    * replaces the other in the lookup.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, not a copy. The library reads it once and
      // caches its own map, so later changes to the array would not reach lookups already served.
      return contents;
   }
 
   /**
    * Each row is a two-element {key, value} pair, and row order does not affect lookups. Values
    * that contain MessageFormat placeholders such as {0} write apostrophes doubled (l''aide),
    * which MessageFormat turns back into one apostrophe; values without placeholders use single
    * apostrophes and are meant to be shown as they stand. For example, formatting "{0} exécuté(e)s
    * sur {1} ({2} %)" with 3, 4 and 75 gives "3 exécuté(e)s sur 4 (75 %)". Keys ending in " : "
    * take a name appended directly after them. Backslash-quote sequences such as \" and \\ are
    * Java escapes that yield a literal quote or a single backslash at runtime.
    */
   static final Object[][] contents = {
      {
         "MESSAGE_TYPE_CONFIRMATION" , "Confirmation"
      }
      ,
      {
         "MESSAGE_TYPE_ERROR" , "Erreur"
      }
      ,
      {
         "MESSAGE_TYPE_INFORMATION" , "Informations"
      }
      ,
      {
         "MESSAGE_TYPE_CRITICAL" , "Critique"
      }
      ,
      {
         "MESSAGE_TYPE_WARNING" , "Avertissement"
      }
      ,
      {
         "MESSAGE_TYPE_VALIDATION_ERROR" , "Erreur de validation"
      }
      ,
      {
         "MESSAGE_TYPE_EXCEPTION_ERROR" , "Erreur d'exception"
      }
      ,
      {
         "ORACLE_FILE_SYSTEMS" , "Système de fichiers de cluster ASM"
      }
      ,
      {
         "SERVICED_OFS" , "Systèmes de fichiers de cluster ASM gérés"
      }
      ,
      {
         "SERVICED_HOSTS" , "Hôtes gérés"
      }
      ,
      {
         "OFS_VOLUMES" , "Volumes ACFS"
      }
      ,
      {
         "OTHER_VOLUMES" , "Autres volumes"
      }
      ,
      {
         "VOLUME" , "Volume"
      }
      ,
      {
         "VOLUME_DEVICE" , "Unité de volume"
      }
      ,
      {
         "VOLUME_LABEL" , "Libellé de volume"
      }
      ,
      {
         "MOUNT_POINT" , "Point de montage"
      }
      ,
      {
         "AVAILABILITY" , "Disponibilité"
      }
      ,
      {
         "UP" , "Démarré"
      }
      ,
      {
         "DOWN" , "Arrêté"
      }
      ,
      {
         "STATE" , "Etat"
      }
      ,
      {
         "OFS_STATE" , "Etat du système de fichiers de cluster ASM"
      }
      ,
      {
         "MOUNT_AUTOMATIC" , "Monter automatiquement"
      }
      ,
      {
         "MOUNT_AUTO_START" , "Monter automatiquement au démarrage"
      }
      ,
      {
         "DISK_GROUP" , "Groupe de disques"
      }
      ,
      {
         "ALERTS" , "Alertes"
      }
      ,
      {
         "SIZE" , "Taille"
      }
      ,
      {
         "SIZE_MB" , "Taille (Mo)"
      }
      ,
      {
         "USED_MB" , "Utilisé (Mo)"
      }
      ,
      {
         "SIZE_GB" , "Taille (Go)"
      }
      ,
      {
         "DG_ALLOC_SPACE_GB" , "Espace alloué (Go)"
      }
      ,
      {
         "USED_GB" , "Utilisé (Go)"
      }
      ,
      {
         "USED_PERCENTAGE" , "Utilisé (%)"
      }
      ,
      {
         "USED" , "Utilisé"
      }
      ,
      {
         "MOUNT" , "Monter"
      }
      ,
      {
         "MOUNTED" , "Monté"
      }
      ,
      {
         "DISMOUNT" , "Démonter"
      }
      ,
      {
         "DISMOUNTED" , "Démonté"
      }
      ,
      {
         "VIEW_CONTENT" , "Visualiser le contenu"
      }
      ,
      {
         "CREATE" , "Créer"
      }
      ,
      {
         "DELETE" , "Supprimer"
      }
      ,
      {
         "ACTIONS" , "Actions"
      }
      ,
      {
         "GO" , "Exécuter"
      }
      ,
      {
         "CANCEL" , "Annuler"
      }
      ,
      {
         "OK" , "OK"
      }
      ,
      {
         "CONTINUE" , "Continuer"
      }
      ,
      {
         "RETURN" , "Retour"
      }
      ,
      {
         "SEARCH" , "Rechercher"
      }
      ,
      {
         "SHOW_SQL" , "Afficher le code SQL"
      }
      ,
      {
         "HIDE_SQL" , "Masquer le code SQL"
      }
      ,
      {
         "SHOW_COMMAND" , "Afficher la commande"
      }
      ,
      {
         "HIDE_COMMAND" , "Masquer la commande"
      }
      ,
      {
         "GENERATE_COMMAND" , "Générer une commande"
      }
      ,
      {
         "RESIZE" , "Redimensionner"
      }
      ,
      {
         "EDIT" , "Modifier"
      }
      ,
      {
         "CHECK_REPAIR" , "Vérification et réparation"
      }
      ,
      {
         "REDUNDANCY" , "Redondance"
      }
      ,
      {
         "STRIPE_WIDTH_KB" , "Taille de partition (ko)"
      }
      ,
      {
         "STRIPE_WIDTH" , "Taille de partition"
      }
      ,
      {
         "STRIPE_COLUMNS" , "Colonnes de partitionnement"
      }
      ,
      {
         "ENABLED" , "ENABLED"
      }
      ,
      {
         "DISABLED" , "DISABLED"
      }
      ,
      {
         "ENABLE_ALL" , "Tout activer"
      }
      ,
      {
         "DISABLE_ALL" , "Tout désactiver"
      }
      ,
      {
         "ENABLE" , "Activer"
      }
      ,
      {
         "DISABLE" , "Désactiver"
      }
      ,
      {
         "CAP_ENABLED" , "Activé"
      }
      ,
      {
         "CAP_DISABLED" , "Désactivé"
      }
      ,
      {
         "VIEW" , "Visualiser"
      }
      ,
      {
         "YES" , "OUI"
      }
      ,
      {
         "NO" , "NON"
      }
      ,
      {
         "SELECT_ALL" , "Tout sélectionner"
      }
      ,
      {
         "SELECT_NONE" , "Ne rien sélectionner"
      }
      ,
      {
         "HOST_NAME" , "Nom d'hôte"
      }
      ,
      {
         "OFS_STATUS" , "Statut ACFS"
      }
      ,
      {
         "ASM_INSTANCE" , "Instance ASM"
      }
      ,
      {
         "CURRENT_STATUS" , "Statut en cours"
      }
      ,
      {
         "AVAILABLE_ON_HOST" , "Disponible sur les hôtes"
      }
      ,
      {
         "AVAILABLE_SINCE" , "Disponible depuis"
      }
      ,
      {
         "BLOCK_SIZE" , "Taille de bloc"
      }
      ,
      {
         "CORRUPT" , "Endommagé"
      }
      ,
      {
         "SPACE_USAGE" , "Utilisation de l'espace"
      }
      ,
      {
         "CURR_SPACE_USAGE" , "Utilisation de l'espace en cours"
      }
      ,
      {
         "SPACE_USAGE_HIST" , "Historique d'utilisation de l'espace"
      }
      ,
      {
         "HOME" , "Répertoire d'origine Oracle Home"
      }
      ,
      {
         "PERFORMANCE" , "Performances"
      }
      ,
      {
         "ORACLE_FILE_SYSTEM" , "Système de fichiers de cluster ASM"
      }
      ,
      {
         "OFS_HOME" , "Système de fichiers de cluster ASM : "
      }
      ,
      {
         "CREATE_OFS" , "Créer un système de fichiers de cluster ASM"
      }
      ,
      {
         "MOUNT_ALL" , "Monter tous les systèmes de fichiers de cluster ASM"
      }
      ,
      {
         "DISMOUNT_ALL" , "Démonter tous les systèmes de fichiers de cluster ASM"
      }
      ,
      {
         "MOUNT_OFS" , "Monter le système de fichiers de cluster ASM : "
      }
      ,
      {
         "MOUNT_OFS_DESC" , "Monter le système de fichiers de cluster ASM"
      }
      ,
      {
         "DISMOUNT_OFS" , "Démonter le système de fichiers de cluster ASM : "
      }
      ,
      {
         "DISMOUNT_OFS_DESC" , "Démonter le système de fichiers de cluster ASM"
      }
      ,
      {
         "RESIZE_OFS_TEXT" , "Redimensionner le système de fichiers de cluster ASM"
      }
      ,
      {
         "RESIZE_OFS" , "Redimensionner le système de fichiers de cluster ASM : "
      }
      ,
      {
         "CHECK_OFS" , "Vérifier le système de fichiers de cluster ASM : "
      }
      ,
      {
         "REGISTER_OFS" , "Inscrire le système de fichiers de cluster ASM : "
      }
      ,
      {
         "DEREGISTER_OFS" , "Désinscrire le système de fichiers de cluster ASM : "
      }
      ,
      {
         "REGISTER_MOUNT_POINT" , "Inscrire le point de montage du système de fichiers de cluster ASM"
      }
      ,
      {
         "CREATE_VOLUME" , "Créer un volume ASM"
      }
      ,
      {
         "EDIT_VOLUME" , "Modifier le volume ASM : "
      }
      ,
      {
         "ENABLE_ALL_VOLUME" , "Activer tous les volumes dans le groupe de disques : "
      }
      ,
      {
         "DISABLE_ALL_VOLUME" , "Désactiver tous les volumes dans le groupe de disques : "
      }
      ,
      {
         "ENABLE_VOLUME" , "Activer le volume ASM"
      }
      ,
      {
         "DISABLE_VOLUME" , "Désactiver le volume ASM"
      }
      ,
      {
         "CHECK_OPT_FIX_ERRORS" , "Vérifier la cohérence et corriger les erreurs"
      },
      {
         "CHECK_OPT_REPORT_ERRORS" , "Vérifier la cohérence et rapporter les erreurs sans les corriger"
      }
      ,
      {
         "CHECK_OPT_STATISTICS" , "Fournir des statistiques sur la quantité de travail"
      }
      ,
      {
         "OPTION" , "Option"
      }
      ,
      {
         "JOB" , "Travail"
      }
      ,
      {
         "JOB_NAME" , "Nom de travail"
      }
      ,
      {
         "DESCRIPTION" , "Description"
      }
      ,
      {
         "CHECK_REPAIR_OFS" , "Vérifier et réparer le système de fichiers de cluster ASM "
      }
      ,
      {
         "CONFIRMATION" , "Confirmation"
      }
      ,
      {
         "ATTRIBUTES" , "Attributs"
      }
      ,
      {
         "READ_WRITE" , "Lecture/écriture"
      }
      ,
      {
         "READ_ONLY" , "En lecture seule"
      }
      ,
      {
         "HOST_CREDENTIALS" , "Informations d'identification et de connexion de l'hôte"
      }
      ,
      {
         "OFS_HOST_CREDENTIALS" , "Infos d'identification et de connexion d'hôte du système de fichiers de cluster ASM : "
      }
      ,
      {
         "USER_NAME" , "Nom utilisateur"
      }
      ,
      {
         "PASSWORD" , "Mot de passe"
      }
      ,
      {
         "SAVE_AS_PREF_CREDENTIAL" , "Enregistrer comme infos d'identification et de connexion stockées dans les préférences"
      }
      ,
      {
         "VIEW_VOLUME" , "Volume ASM : "
      }
      ,
      {
         "DISK_GRP_FREE_SP" , "Espace libre utilisable du groupe de disques (Go)"
      }
      ,
      {
         "USAGE" , "Utilisation"
      }
      ,
      {
         "OFS" , "ACFS"
      }
      ,
      {
         "OFS_PRIMARY" , "Disque principal ACFS"
      }
      ,
      {
         "OTHER" , "Non indiquée"
      }
      ,
      {
         "MOUNT_OPTIONS" , "Options de montage"
      }
      ,
      {
         "NORMAL" , "Miroir"
      }
      ,
      {
         "HIGH" , "Elevé"
      }
      ,
      {
         "EXTERNAL" , "Non protégé"
      }
      ,
      {
         "SELECT" , "Sélectionner"
      }
      ,
      {
         "INHERIT_DISK_GROUP", "Hériter du groupe de disques"
      },
      {
         "CREATE_OFS_WITH_VOLUME", "Le volume {0} a été créé. Vous pouvez créer un système de fichiers de cluster ASM à l''aide de ce volume en cliquant sur le lien suivant :"
      }
      ,
      {
         "RESIZE_OFS_ON_VOLUME", "Redimensionner le système de fichiers de cluster ASM sur le volume {0}"
      }
      ,
      {
         "ACFS_MOUNT_POINT" , "Point de montage ACFS"
      }
      ,
      {
         "REGISTRY_MOUNT_POINT" , "Point de montage de base de registres"
      }
      ,
      {
         "SNAPSHOTS" , "Clichés"
      }
      ,
      {
         "NAME" , "Nom"
      }
      ,
      {
         "GENERAL" , "Général"
      }
      ,
      {
         "CREATE_SNAPSHOT" , "Créer un cliché"
      }
      ,
      {
         "CREATE_OFS_SNAPSHOT" , "Créer un cliché sur le système de fichiers de cluster ASM : "
      }                   
      ,                      
      {
         "NUMBER_SNAPSHOT" , "Nombre de clichés"
      }
      ,
      {
         "CREATE_SNAPSHOT_WARNING" , "Le système de fichiers sélectionné est démonté. Il doit être monté pour pouvoir créer un cliché."
      }
      ,
      {
         "SNAPSHOT_ERROR" , "Le système de fichiers de cluster ASM est démonté. Il doit être monté avant toute opération de cliché."
      }
      ,
      {
         "CREATE_SNAPSHOT_INST" , "L'opération Créer un cliché permet de créer une copie jusqu'à un point dans le temps du système de fichiers de cluster ASM. Les clichés sont toujours montés et disponibles. Ils sont créés dans le répertoire .ACFS/snaps du système de fichiers dont le nom de cliché est identique au nom de répertoire."
      }                   
      ,                   
      {
         "SNAPSHOT_NAME" , "Nom de cliché"
      }
      ,
      {
         "LAST_SNAPSHOT_NAME" , "Nom du dernier cliché"
      }
      ,
      {
         "LAST_SNAPSHOT_TIME" , "Heure de création du dernier cliché"
      }                             
      ,                             
      {
         "OLDEST_SNAPSHOT_NAME" , "Nom du plus ancien cliché"
      }
      ,
      {
         "OLDEST_SNAPSHOT_TIME" , "Heure de création du plus ancien cliché"
      }
      ,
      {
         "DELETE_OLDEST_SNAPSHOT" , "Supprimer le plus ancien cliché ({0} restant avant d''atteindre le maximum autorisé)"
      }                          
      ,                           
      {
         "EXECUTE_OPTIONS" , "Options d'exécution"
      }
      ,
      {
         "EXECUTE_IMMEDIATELY" , "Exécuter immédiatement"
      }
      ,
      {
         "EXECUTE_AS_JOB" , "Programmer comme travail"         
      }                           
      ,                           
      {
         "SCHEDULE" , "Programmation"
      }
      ,
      {
         "ONE_TIME_IMMEDIATELY" , "Une seule fois (immédiatement)"
      }
      ,
      {
         "ONE_TIME_LATER" , "Une seule fois (ultérieurement)"
      }
      ,
      {
         "REPEATING" , "Périodique"
      }
      ,
      {
         "TYPE" , "Type"
      }
      ,
      {
         "FREQUENCY_TYPE" , "Type de fréquence"
      }
      ,
      {
         "REPEAT_EVERY" , "Répéter tou(te)s les"
      }
      ,
      {
         "TIME_ZONE" , "Fuseau horaire"
      }
      ,
      {
         "START_DATE" , "Date de début"
      }                
      ,                
      {
         "START_TIME" , "Heure de début"
      }
      ,
      {
         "AM" , "AM"
      }
      ,
      {
         "PM" , "PM"
      }                
      ,                         
      {
         "SUMMARY" , "Récapitulatif"
      }
      ,
      {
         "NEED_REPAIR" , "Réparation requise"
      }
      ,
      {
         "SNAPSHOT_DETAILS" , "Détails du cliché" 
      }
      ,      
      {
         "SUMMARY_INST" , "Un cliché est une copie jusqu'à un point dans le temps du système de fichiers, qui prend peu d'espace. Il peut être utilisé comme source de sauvegarde afin de récupérer les fichiers supprimés ou modifiés accidentellement, ou pour le data mining et les applications de génération de rapports."
      }
      ,
      {
         "SNAPSHOT_TOTAL_USED_SPACE" , "Espace utilisé par clichés (Mo)"
      }                               
      ,
      {
         "TOTAL_FILE_FREE_SPACE" , "Espace libre du système de fichiers (Go)"
      }
      ,
      {
         "HISTORICAL_JOBS" , "Travaux de cliché historiques"
      }
      ,
      {
         "SNAPSHOT_JOBS_SCHEDULED" , "Travaux de cliché programmés"
      }
      ,
      {
         "SNAPSHOT_SEARCH_INST" , "Pour restreindre les résultats de recherche ou pour rechercher un cliché donné, entrez la chaîne de recherche dans le champ Nom de cliché, puis cliquez sur Rechercher. Pour afficher tous les clichés ACFS pour le système ACFS sélectionné, effacez le champ de recherche et cliquez sur Rechercher."
      }                              
      ,
      {
         "SPACE_USED" , "Espace utilisé (Go)"
      }
      ,
      {
         "CREATION_TIME" , "Date/heure de création"
      }
      ,
      {
         "MODIFICATION_TIME" , "Dernière heure de modification"  
      }
      ,
      {
         "JOB_TYPE" , "Type de travail"  
      },
      {
         "ON_DEMAND" , "Sur demande"  
      },
      {
         "SCHEDULED" , "Programmé"  
      },
      {
         "SNAPSHOT_TABLE_TIP" , "Une partie de l'espace utilisé entre les différents clichés peut être partagée. La suppression d'un cliché risque de ne pas libérer autant d'espace qu'indiqué dans la colonne Espace utilisé. La suppression d'anciens clichés libère généralement plus d'espace." 
      }
      ,
      {
         "BEFORE_AND_EQUAL" , "Au plus tard"  
      }
      ,
      {
         "AFTER_AND_EQUAL" , "Au plus tôt"  
      }
      ,
      {
         "DELETE_SNAPSHOT_INST" , "En cas de suppression d'un cliché de système de fichiers de cluster ASM, sa représentation dans le répertoire .ACFS/snaps sera enlevée. Le cliché ne peut pas être supprimé si des fichiers sont ouverts." 
      }
      ,
      {
         "DELETE_SNAPSHOT_QUESTION" , "Voulez-vous supprimer le cliché de système de fichiers de cluster ASM {0} ?"
      }
      ,
      {
         "SNAPSHOT_MOUNTED_OFS" , "Le système de fichiers sélectionné n'est pas monté. Il doit être monté pour pouvoir créer un cliché."
      }
      ,
      {
         "TOTAL_FREE_SPACE" , "Espace libre total (Go)"
      }
      ,
      {
         "SHOW_ADV_OPTION" , "Afficher l'option avancée"
      }                             
      ,
      {
         "HIDE_ADV_OPTION" , "Masquer l'option avancée"
      }
      ,
      {
         "SHOW_ADV_OPTIONS" , "Afficher les options avancées"
      }
      ,
      {
         "HIDE_ADV_OPTIONS" , "Masquer les options avancées"
      }
      ,
      {
         "BUTTON_YES" , "Oui"
      }
      ,
      {
         "BUTTON_NO" , "Non"
      }
      ,
      {
         "UNIT_KB" , "ko"
      }
      ,
      {
         "UNIT_MB" , "Mo"
      }
      ,
      {
         "UNIT_GB" , "Go"
      }
      ,
      {
         "UNIT_TB" , "To"
      }
      ,
      {
         "NONE" , "Aucun"
      }
      ,
      {
         "ONE" , "1"
      }
      ,
      {
         "TWO" , "2"
      }
      ,
      {
         "THREE" , "3"
      }
      ,
      {
         "FOUR" , "4"
      }
      ,
      {
         "FIVE" , "5"
      }
      ,
      {
         "SIX" , "6"
      }
      ,
      {
         "SEVEN" , "7"
      }
      ,
      {
         "EIGHT" , "8"
      }
      ,
      {
         "SIXTEEN" , "16"
      }
      ,
      {
         "THIRTY_TWO" , "32"
      }
      ,
      {
         "SIXTY_FOUR" , "64"
      }
      ,
      {
         "ONE_TWENTY_EIGHT" , "128"
      }
      ,
      {
         "TWO_FIFTY_SIX" , "256"
      }
      ,
      {
         "FIVE_TWELVE" , "512"
      }
      ,
      {
         "TEN_TWENTY_FOUR" , "1024"
      }
      ,
      {
         "ONLINE" , "En ligne"
      }
      ,
      {
         "OFFLINE" , "Hors ligne"
      }
      ,
      {
         "DEFAULT_STRIPE_WIDTH" , "128 KB"
      }
      ,
      {
         "DEFAULT_STRIPE_COLUMNS" , "4"
      }
      ,
      {
         "VOLUME_ALLOCATION_UNIT" , "Unité d'allocation du volume (Mo)"
      }
      ,                               
      {
         "STATUS_UP" , "Démarré"
      }
      ,
      {
         "STATUS_DOWN" , "Arrêté"
      }
      ,
      {
         "STATUS_AVAIL_ERROR" , "Erreur de mesure"
      }              
      ,                       
      {
         "STATUS_AVAIL_UNREACHABLE" , "Agent inaccessible"
      }                       
      ,                       
      {
         "STATUS_AVAIL_BLACKOUT" , "Arrêt temporaire de la surveillance"
      }                             
      ,
      {
         "STATUS_AVAIL_AGENT_DOWN" , "Agent arrêté"
      }
      ,
      {
         "STATUS_UNKNOWN" , "Inconnu"
      }
      ,
      {
         "AVAILABLE_ON_HOSTS" , "Disponible sur les hôtes"
      }        
      ,
      {
         "CURRENT_SPACE_USAGE" , "Utilisation de l'espace en cours"
      }
      ,
      {
         "FREE_GB" , "Libre (Go)"
      }
      ,
      {
         "USED_PCT" , "Utilisé (%)"
      }    
      ,
      {
         "BLOCK_SIZE_KB" , "Taille de bloc (ko)"
      }
      ,
      {
         "SPACE_USAGE_HISTORY" , "Historique d'utilisation de l'espace"
      }
      ,
      {
         "DAILY_SPACE_USAGE_7DAYS" , "Historique de l'utilisation quotidienne d'espace (7 derniers jours)"
      }
      ,
      {
         "NO_OFS_INFO_AVAILABLE" , "Actuellement, aucune donnée de surveillance n'a été collectée pour ce système de fichiers de cluster ASM. Celui-ci peut encore être utilisé. Cela peut se produire lorsque vous venez de créer le système de fichiers et que la collecte n'a pas encore eu lieu ou que l'agent est arrêté."
      },
      {
         "HINT_MOUNT_POINT" , "Le chemin de répertoire entier sera créé sur le système de fichiers hôte, s'il n'existe pas déjà."
      }
      ,
      {
         "HINT_MOUNT_POINT_NO_SUDO" ,  "Le chemin de répertoire complet doit déjà exister sur le système de fichiers hôte."
      }
      ,
      {
         "HINT_ROOT_PRIV" ,  "L'utilisateur doit disposer de privilèges de superutilisateur"
      }
      ,
      {
         "HINT_ADMIN_PRIV" ,  "L'utilisateur doit disposer de privilèges d'administrateur"
      }
      ,
      {
         "HINT_MOUNT_OFS" ,  "Monter ce système de fichiers de cluster ASM après sa création"
      }
      ,
      {
         "HINT_VOLUME_SIZE" ,  "La taille du volume sera modifiée pour être un multiple de l'unité d'allocation du volume."
      }
      ,
      {
         "HINT_VOLUME_ALLOCATION_UNIT" ,  "L'unité d'allocation du volume est l'unité par laquelle le volume est augmenté ou diminué"
      }
      ,
      {
         "HINT_OFS_ALLOCATED_SPACE" ,  "L'espace alloué est déterminé par la taille et la redondance du système de fichiers"
      }
      ,
      {
         "HINT_SEARCH" ,  "Pour lancer une recherche exacte ou avec respect maj/min, mettez les chaînes recherchées entre guillemets. Vous pouvez utiliser le caractère générique (%, *) dans une chaîne entre guillemets."
      }
      ,
      {
         "INST_CREATE_OFS" , "La création du système de fichiers de cluster ASM crée la structure sur disque. Indiquez l'unité de volume qui n'est pas utilisée actuellement par un système de fichiers afin de prévenir toute perte de données sur le volume. Le système de fichiers doit être monté avant d'être disponible."
      }
      ,
      {
         "INST_MOUNT_ALL_OFS_LINUX" , "Un système de fichiers de cluster ASM doit être monté pour pouvoir être utilisé. Cette opération monte tous les systèmes de fichiers de cluster ASM sur ce noeud. Des privilèges de superutilisateur pour cet hôte sont obligatoires pour l'opération Tout monter."
      }
      ,
      {
         "INST_MOUNT_ALL_OFS_WINDOWS" , "Un système de fichiers de cluster ASM doit être monté pour pouvoir être utilisé. Cette opération monte tous les systèmes de fichiers de cluster ASM sur ce noeud. Les informations d'identification et de connexion d'administrateur de cet hôte sont obligatoires pour l'opération Tout monter."
      }
      ,
      {
         "INST_DISMOUNT_ALL_OFS_LINUX" , "L'option Démonter détache le système de fichiers de la hiérarchie de système de fichiers de cluster ASM. Lorsque le système de fichiers est à l'état Démonté, les données qu'il contient sont conservées, mais sont inaccessibles tant que le système de fichiers n'est pas monté de nouveau. Cette opération démonte tous les systèmes de fichiers de cluster ASM sur ce noeud. Des privilèges de superutilisateur pour cet hôte sont obligatoires pour l'opération Tout démonter."
      }
      ,
      {
         "INST_DISMOUNT_ALL_OFS_WIN" , "L'option Démonter détache le système de fichiers de la hiérarchie de système de fichiers de cluster ASM. Lorsque le système de fichiers est à l'état Démonté, les données qu'il contient sont conservées, mais sont inaccessibles tant que le système de fichiers n'est pas monté de nouveau. Cette opération démonte tous les systèmes de fichiers de cluster ASM sur ce noeud. Les informations d'identification et de connexion d'administrateur de cet hôte sont obligatoires pour l'opération Tout démonter."
      }
      ,
      {
         "INST_DELETE_OFS" , "Lorsqu'un système de fichiers de cluster ASM est supprimé, tous les fichiers et les données qu'il contient sont également supprimés et ne peuvent pas être récupérés. Oracle recommande de sauvegarder les données de système de fichiers avant de supprimer un système de fichiers de cluster ASM."
      }
      ,
      {
         "INST_MOUNT_OFS_LINUX" , "Un système de fichiers de cluster ASM doit être monté pour pouvoir être utilisé. Des privilèges de superutilisateur pour cet hôte sont obligatoires pour l'opération Monter."
      }
      ,
      {
         "INST_MOUNT_OFS_WINDOWS" , "Un système de fichiers de cluster ASM doit être monté pour pouvoir être utilisé. Les informations d'identification et de connexion d'administrateur de cet hôte sont obligatoires pour l'opération Monter."
      }
      ,
      {
         "INST_DISMOUNT_OFS_LINUX" , "L'option Démonter détache ce système de fichiers de la hiérarchie de système de fichiers de cluster ASM. Le système de fichiers doit être inactif pour que l'opération Démonter s'exécute. Lorsque le système de fichiers est à l'état Démonté, les données qu'il contient sont conservées, mais sont inaccessibles tant que le système de fichiers n'est pas monté de nouveau. Des privilèges de superutilisateur pour cet hôte sont obligatoires pour l'opération Démonter."
      }
      ,
      {
         "INST_DISMOUNT_OFS_WINDOWS" , "L'option Démonter détache ce système de fichiers de la hiérarchie de système de fichiers de cluster ASM. Lorsque le système de fichiers est à l'état Démonté, les données qu'il contient sont conservées, mais sont inaccessibles tant que le système de fichiers n'est pas monté de nouveau. Les informations d'identification et de connexion d'administrateur de cet hôte sont obligatoires pour l'opération Démonter."
      }
      ,
      {
         "INST_RESIZE_OFS_LINUX" , "Le redimensionnement d'un système de fichiers de cluster ASM redimensionne également le volume ASM sur lequel il réside. L'augmentation de taille du système de fichiers nécessite que le groupe de disques dispose d'assez d'espace libre. Sa diminution libère de l'espace dans le groupe de disques."
      }
      ,
      {
         "INST_RESIZE_OFS_WINDOWS" , "Le redimensionnement d'un système de fichiers de cluster ASM redimensionne également le volume ASM sur lequel il réside. L'augmentation de taille du système de fichiers nécessite que le groupe de disques dispose d'assez d'espace libre. Sa diminution libère de l'espace dans le groupe de disques."
      }
      ,
      {
         "INST_CHECK_OFS_LINUX" , "Cette opération vérifie la cohérence du système de fichiers et répare ou signale les éventuelles erreurs. Les privilèges de superutilisateur de cet hôte sont requis pour l'opération de vérification."
      }
      ,
      {
         "INST_CHECK_OFS" , "Cette opération vérifie la cohérence du système de fichiers et éventuellement, répare ou rapporte des erreurs. Comme cette opération demande beaucoup de temps, un travail Enterprise Manager sera programmé pour s'exécuter immédiatement et le résultat de cette opération peut être visualisé dans la sortie du travail."
      }
      ,
      {
         "INST_DSKGRP_VOL" , "Les volumes ASM sont généralement formatés à l'aide des systèmes de fichiers de cluster ASM, que vous pouvez utiliser pour stocker des fichiers autres que ceux de base de données tels que des exécutables, des fichiers trace et des journaux d'alertes Oracle, des fichiers de configuration d'application, etc."
      }
      ,
      {
         "INST_ENABLE_VOL" , "Les volumes doivent être activés pour pouvoir être utilisés. Cette opération active les volumes sélectionnés."
      }
      ,
      {
         "INST_DISABLE_VOL" , "Cette opération désactive les volumes sélectionnés. Les données stockées sur le volume sont conservées. Cependant, vous ne pourrez y accéder que lorsque les volumes seront de nouveau activés."
      }
      ,
      {
         "INST_ENABLE_ALL_VOL" , "Les volumes doivent être activés pour pouvoir être utilisés. Cette opération active tous les volumes du groupe de disques."
      }
      ,
      {
         "INST_DISABLE_ALL_VOL" , "Cette opération désactive tous les volumes du groupe de disques. Les données stockées sur le volume sont conservées. Cependant, vous ne pourrez y accéder que lorsque les volumes seront de nouveau activés."
      }
      ,
      {
         "INST_DELETE_VOL" , "Lorsqu'un volume ASM est supprimé, toutes les données qu'il contient sont également supprimées et ne peuvent pas être récupérées. Tout système de fichiers de cluster ASM ou tiers employant ce volume ne pourra plus être utilisé."
      }
      ,
      {
         "INST_RESIZE_VOL" , "L'augmentation de la taille du volume nécessite que le groupe de disques dispose d'assez d'espace libre, en tenant compte du niveau de redondance. Sa diminution libère de l'espace dans le groupe de disques."
      }
      ,
      {
          "INST_WARNING_RESIZE_VOL" , "Ce volume est utilisé par un système de fichiers de cluster ASM. Il est fortement recommandé de redimensionner le système de fichiers plutôt que le volume via le lien ci-dessus."              
      }                             
      ,                             
      {
         "INST_OFS_HOST_CREDENTIALS" , "Le nom utilisateur et le mot de passe de ce système d'exploitation seront utilisés pour effectuer les opérations de système de fichiers de cluster ASM sur cet hôte."
      }
      ,
      {
         "INST_SELECT_HOSTS" , "Sélectionnez les hôtes sur lesquels effectuer l'opération."
      }
      ,
      {
         "INST_SELECT_ASM_INSTANCES" , "Ce gestionnaire Automatic Storage Management est inclus dans un cluster contenant d'autres gestionnaires ASM. Sélectionnez les gestionnaires ASM membres du cluster sur lesquels l'opération doit être effectuée."
      }
      ,
      {
         "ENABLE_VOLUME_SEL_INSTANCE" , "Activer le volume ASM : sélectionnez les gestionnaires Automatic Storage Management inclus dans un cluster"
      }
      ,
      {
         "DISABLE_VOLUME_SEL_INSTANCE" , "Désactiver le volume ASM : sélectionnez les gestionnaires Automatic Storage Management inclus dans un cluster"
      }
      ,
      {
         "ENABLE_ALL_VOLUME_SEL_INSTANCE" , "Activer tous les volumes ASM : sélectionnez les gestionnaires Automatic Storage Management inclus dans un cluster"
      }
      ,
      {
         "DISABLE_ALL_VOLUME_SEL_INSTANCE" , "Désactiver tous les volumes ASM : sélectionnez les gestionnaires Automatic Storage Management inclus dans un cluster"
      }
      ,
      {
         "AVAILABLE_ASM_INSTANCES" , "Instances disponibles"
      }
      ,
      {
         "SELECTED_ASM_INSTANCES" , "Instances sélectionnées"
      }
      ,
      {
         "AVAILABLE_HOSTS" , "Hôtes disponibles"
      }
      ,
      {
         "SELECTED_HOSTS" , "Hôtes sélectionnés"
      }
      ,
      {
         "CLUSTER_SELECT_HOSTS" , "Hôtes sélectionnés de cluster - "
      }
      ,
      {
         "HEADER_PROCESSING_MOUNT_OFS" , "Traitement : Monter le système de fichiers de cluster ASM {0}"
      }
      ,
      {
         "HEADER_PROCESSING_DISMOUNT_OFS" , "Traitement : Démonter le système de fichiers de cluster ASM {0}"
      }
      ,
      {
         "HEADER_PROCESSING_MOUNT_ALL_OFS" , "Traitement : Monter tous les systèmes de fichiers de cluster ASM"
      }
      ,
      {
         "HEADER_PROCESSING_DISMOUNT_ALL_OFS" , "Traitement : Démonter tous les systèmes de fichiers de cluster ASM"
      }
      ,
      {
         "PROGRESS_MOUNT_OFS" , "Le système de fichiers de cluster ASM {0} est en cours de montage."
      }
      ,
      {
         "PROGRESS_DISMOUNT_OFS" , "Le système de fichiers de cluster ASM {0} est en cours de démontage."
      }
      ,
      {
         "PROGRESS_MOUNT_ALL_OFS" , "Tous les systèmes de fichiers de cluster ASM sont en cours de montage."
      }
      ,
      {
         "PROGRESS_DISMOUNT_ALL_OFS" , "Tous les systèmes de fichiers de cluster ASM sont en cours de démontage."
      }
      ,
      {
         "PROGRESS_STATUS_MOUNT_OFS" , "Monter le système de fichiers de cluster ASM sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_DISMOUNT_OFS" , "Démonter le système de fichiers de cluster ASM sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_MOUNT_ALL_OFS" , "Monter tous les systèmes de fichiers de cluster ASM sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_DISMOUNT_ALL_OFS" , "Démonter tous les systèmes de fichiers de cluster ASM sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_COMPLETE" ,  "{0} exécuté(e)s sur {1} ({2} %)"
      }
      ,
      {
         "COMPOSE_HOST_ASM_NAME" ,  "{0} ({1})"
      }
      ,
      {
         "HEADER_PROCESSING_ENABLE_VOL" ,  "Traitement : Activer le volume ASM"
      }
      ,
      {
         "HEADER_PROCESSING_DISABLE_VOL" ,  "Traitement : Désactiver le volume ASM"
      }
      ,
      {
         "HEADER_PROCESSING_ENABLE_ALL_VOL" ,  "Traitement : Activer tous les volumes ASM"
      }
      ,
      {
         "HEADER_PROCESSING_DISABLE_ALL_VOL" ,  "Traitement : Désactiver tous les volumes ASM"
      }
      ,
      {
         "HEADER_PROCESSING_DELETE_VOL" ,  "Traitement : Supprimer le volume ASM"
      }
      ,
      {
         "PROGRESS_ENABLE_VOL" ,  "Le volume est en cours d''activation sur {0}"
      }
      ,
      {
         "PROGRESS_DISABLE_VOL" ,  "Le volume est en cours de désactivation sur {0}"
      }
      ,
      {
         "PROGRESS_ENABLE_ALL_VOL" ,  "Tous les volumes sont en cours d''activation sur {0}"
      }
      ,
      {
         "PROGRESS_DISABLE_ALL_VOL" ,  "Tous les volumes sont en cours de désactivation sur {0}"
      }
      ,
      {
         "PROGRESS_DELETE_VOL" ,  "Les volumes sélectionnés sont en cours de suppression sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_ENABLE_VOL" ,  "Activer le volume sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_DISABLE_VOL" ,  "Désactiver le volume sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_ENABLE_ALL_VOL" ,  "Activer tous les volumes sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_DISABLE_ALL_VOL" ,  "Désactiver tous les volumes sur {0}"
      }
      ,
      {
         "PROGRESS_STATUS_DELETE_VOL" ,  "Supprimer les volumes sélectionnés sur {0}"
      }
      ,
      {
         "SPECIFY_RAC_INSTANCES_OFS_MOUNT" ,  "L'unité de volume sur cet hôte est incluse dans un cluster contenant d'autres hôtes. Sélectionnez les hôtes du cluster sur lesquels l'unité de volume ACFS doit être montée."
      },
      {
         "SPECIFY_RAC_INSTANCES_OFS_DISMOUNT" , "Ce système de fichiers de cluster ASM (ACFS) est inclus dans un cluster contenant d'autres hôtes. Sélectionnez les hôtes du cluster sur lesquels l'ACFS doit être démonté."
      },
      {
         "OFS_MOUNT_SPECIFY_RAC_INSTANCES_TITLE" , "Monter l'ACFS : sélectionnez les hôtes inclus dans un cluster"
      },
      {
         "OFS_DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE" , "Démonter l'ACFS : sélectionnez les hôtes inclus dans un cluster"
      },
      {
         "WARNING_NO_SELECTED_HOSTS" , "Vous devez sélectionner au moins un hôte pour l'opération indiquée"
      }
      ,
      {
         "WARNING_NO_SELECTED_ASM_INSTANCE" ,  "Vous devez sélectionner au moins une instance ASM pour l'opération indiquée"
      }
      ,
      {
         "VIEW_JOB_DETAILS" ,  "Visualiser les détails du travail"
      }
      ,
      {
         "QUEST_DELETE_OFS" , "Voulez-vous supprimer le système de fichiers de cluster ASM {0} ?"
      }
      ,
      {
         "QUEST_ENABLE_VOL" , "Voulez-vous activer les volumes {0} ?"
      }
      ,
      {
         "QUEST_DISABLE_VOL" , "Voulez-vous désactiver les volumes {0} ?"
      }
      ,
      {
         "QUEST_ENABLE_ALL_VOL" , "Voulez-vous activer tous les volumes du groupe de disques {0} ?"
      }
      ,
      {
         "QUEST_DISABLE_ALL_VOL" , "Voulez-vous désactiver tous les volumes du groupe de disques {0} ?"
      }
      ,
      {
         "QUEST_DELETE_VOL" , "Voulez-vous supprimer les volumes {0} ?"
      }
      ,
      {
         "MSG_NO_CHANGES" , "Vous n'avez apporté aucune modification à la fenêtre de propriétés en cours"
      }
      ,
      {
         "MSG_OPERATION_RESULT" , "L'opération a renvoyé les résultats suivants :"
      }
      ,
      {
         "MSG_CORRECT_FOLLOWING" , "Corrigez les erreurs suivantes :"
      }
      ,
      {
         "MSG_SPECIFIED_USERNAME" , "Vous devez indiquer un nom utilisateur."
      }
      ,
      {
         "MSG_SPECIFIED_PASSWORD" , "Vous devez indiquer un mot de passe."
      }
      ,
      {
         "MSG_SPECIFIED_VOLUME" , "Vous devez indiquer un volume."
      }
      ,
      {
         "MSG_SPECIFIED_VOLUME_ERROR" , "Le champ Volume peut comporter 30 caractères alphanumériques au maximum. Le premier caractère doit être une lettre."
      }
      ,
      {
         "MSG_SPECIFIED_VOL_DEVICE" , "Vous devez indiquer une unité de volume."
      }
      ,
      {
         "MSG_SPECIFIED_MOUNT_POINT" , "Vous devez indiquer un point de montage."
      }
      ,
      {
         "MSG_SPECIFIED_DISK_GROUP" , "Vous devez indiquer un groupe de disques."
      }
      ,
      {
         "MSG_SPECIFIED_SIZE" , "La taille doit être indiquée avec une valeur positive appropriée."
      }
      ,
      {
         "MSG_SPECIFIED_STRIPE_WIDTH" , "La taille de partition doit être indiquée avec une puissance de deux comprise entre 4 ko et 1 024 ko."
      }
      ,
      {
         "MSG_SPECIFIED_JOB_NAME" , "Vous devez indiquer un nom de travail."
      }
      ,
      {
         "MSG_SPECIFIED_SNAPSHOT_NAME" , "Vous devez indiquer un nom du cliché."
      }
      ,
      {
         "MSG_SUCCESS_CREATE_OFS" , "Le système de fichiers de cluster ASM a été créé"
      }
      ,
      {
         "MSG_SUCCESS_DELETE_OFS" , "Le système de fichiers de cluster ASM a été supprimé"
      }
      ,
      {
         "MSG_SUCCESS_DISMOUNT_OFS" , "Le système de fichiers de cluster ASM a été démonté"
      }
      ,
      {
         "MSG_SUCCESS_MOUNT_OFS" , "Le système de fichiers de cluster ASM a été monté"
      }
      ,
      {
         "MSG_SUCCESS_MOUNT_ALL_OFS" , "Tous les systèmes de fichiers de cluster ASM sur ce noeud ont été montés" 
      }
      ,
      {
         "MSG_SUCCESS_DISMOUNT_ALL_OFS" , "Tous les systèmes de fichiers de cluster ASM sur ce noeud ont été démontés" 
      }
      ,
      {
         "MSG_SUCCESS_RESIZE_OFS" , "Le système de fichiers de cluster ASM a été redimensionné"
      }
      ,
      {
         "MSG_SUCCESS_CHECK_OFS" , "Le travail {0}, visant à vérifier et réparer le système de fichiers de cluster ASM, a été soumis"
      }
      ,
      {
         "MSG_SUCCESS_CREATE_VOLUME" , "Le volume {0} a été créé"
      }
      ,
      {
         "MSG_SUCCESS_EDIT_VOLUME" , "Le volume {0} sélectionné a été modifié"
      }
      ,
      {
         "MSG_SUCCESS_DELETE_VOLUME" , "Les volumes {0} sélectionnés ont été supprimés"
      }
      ,
      {
         "MSG_SUCCESS_ENABLE_ALL_VOLUME" , "Tous les volumes du groupe de disques {0} ont été activés"
      }
      ,
      {
         "MSG_SUCCESS_DISABLE_ALL_VOLUME" , "Tous les volumes du groupe de disques {0} ont été désactivés"
      }
      ,
      {
         "MSG_SUCCESS_ENABLE_VOLUME" , "Les volumes sélectionnés ont été activés"
      }
      ,
      {
         "MSG_SUCCESS_DISABLE_VOLUME" , "Les volumes sélectionnés ont été désactivés"
      }
      ,
      {
         "MSG_SUCCESS_CREATE_SNAPSHOT" , "Le cliché \"{0}\" a été créé"
      }
      ,
      {
         "MSG_SUCCESS_CREATE_SNAPSHOT_JOB" , "Le travail {0}, visant à créer un cliché, a été soumis"
      }
      ,
      {
         "MSG_SUCCESS_DELETE_SNAPSHOT" , "Les clichés sélectionnés ont été supprimés"
      }
      ,
      {
         "MSG_NO_OBJECT_SELECTED" , "Aucun objet sélectionné. Sélectionnez l'objet sur lequel effectuer l'opération."
      }
      ,
      {
         "MSG_VIEW_ONE_VOLUME" , "Sélectionnez un volume uniquement pour l'opération Visualiser."
      }
      ,
      {
         "MSG_EDIT_ONE_VOLUME" , "Sélectionnez un volume uniquement pour l'opération Modifier."
      }
      ,
      {
         "MSG_CREATE_OFS_ONE_VOLUME" , "Sélectionnez un volume activé uniquement lorsque l'utilisation n'est pas indiquée pour l'opération Créer un système de fichiers de cluster ASM."
      },
      {
         "MSG_VOLUME_FORMATTED_OFS" , "Le volume {0} est déjà utilisé par un système de fichiers de cluster ASM ou un autre système de fichiers"
      }
      ,
      {
         "MSG_VOLUME_DISABLED" , "Le volume {0} est désactivé. L''opération Créer un système de fichiers de cluster ASM exige que le volume sélectionné ait l''état ENABLED et l''utilisation Non indiquée."
      }
      ,
      {
         "MSG_OFS_NOT_AVAILABLE" , "Impossible d''effectuer l''opération requise, la disponibilité du système de fichiers de cluster ASM \"{0}\" est DOWN ou n''existe pas."
      }
      ,
      {
         "MSG_OFS_NOT_EXIST" , "Le système de fichiers de cluster ASM n'existe pas."
      }
      ,
      {
         "MSG_VOLUME_NOT_EXIST" , "Le volume n'existe pas."
      }
      ,  
      {
         "MSG_OFS_MOUNTED" , "Le système de fichiers sélectionné est monté. Il doit avoir l'état Démonté pour l'opération Monter."
      }
      ,
      {
         "MSG_OFS_DISMOUNTED" , "Le système de fichiers sélectionné est démonté. Il doit avoir l'état Monté pour l'opération Démonter."
      }
      ,
      {
         "MSG_OFS_DELETE" , "Le système de fichiers sélectionné est monté. Il doit avoir l'état Démonté pour l'opération Supprimer."
      }
      ,
      {
         "MSG_OFS_RESIZE" , "Le système de fichiers sélectionné est démonté. Il doit avoir l'état Monté pour l'opération Redimensionner."
      }
      ,
      {
         "MSG_OFS_CHECK" , "Le système de fichiers \"{0}\" sélectionné est monté. Il doit avoir l''état Démonté pour l''opération Vérification et réparation."
      }
      ,
      {
         "MSG_OFS_VIEW_CONTENT" , "Le système de fichiers sélectionné est démonté. Il doit avoir l'état Monté pour l'opération Visualiser le contenu."
      }
      ,
      {
         "MSG_EXCEEDS_DG_FREE_SPACE" , "Dépasse la valeur maximale d'espace libre utilisable du groupe de disques"
      }                                      
      ,
      {  
         "MSG_INVALID_DISK_GROUP" , "Vous devez entrer un groupe de disques monté valide et existant"
      }
      ,

      {  
         "MSG_RESET_VOLUME_REDUNDANCY" , "La redondance du volume n'est peut-être pas valide et rétablit la valeur par défaut lorsqu'un groupe de disques non valide est détecté"
      }
      ,

      {  
         "MSG_IN_PROGRESS_HOST" , "Si vous cliquez sur Annuler, l'opération prendra fin sur les hôtes en cours et les hôtes restants seront ignorés."
      }                                       
      ,                                       
      {  
         "MSG_IN_PROGRESS_INSTANCE" , "Si vous cliquez sur Annuler, l'opération prendra fin sur les instances en cours et les instances restantes seront ignorées."
      }
      ,
      { 
         "MSG_SUCCESS_HOST_MOUNT" , "Le système de fichiers de cluster ASM {0} a été monté"
      }
      ,
      { 
         "MSG_SUCCESS_HOST_DISMOUNT" , "Le système de fichiers de cluster ASM {0} a été démonté"
      }
      ,                             
      { 
         "MSG_ERROR_HOST_MOUNT" , "Erreur lors du montage du système de fichiers de cluster ASM {0} : {1}"
      }
      ,                             
      { 
         "MSG_ERROR_HOST_DISMOUNT" , "Erreur lors du démontage du système de fichiers de cluster ASM {0} : {1}"
      }                                        
      ,                                        
      {                                        
         "MSG_ERROR_HOST_MOUNT_ALL" , "Erreur lors du montage de tous les systèmes de fichiers de cluster ASM : {0}"
      }                                        
      ,                                        
      {                                        
         "MSG_ERROR_HOST_DISMOUNT_ALL" , "Erreur lors du démontage de tous les systèmes de fichiers de cluster ASM : {0}"
      }                                        
      ,                                        
      { 
         "MSG_CANCEL_HOST_MOUNT" , "Le montage du système de fichiers de cluster ASM {0} a été annulé"
      }
      ,
      { 
         "MSG_CANCEL_HOST_DISMOUNT" , "Le démontage du système de fichiers de cluster ASM {0} a été annulé"
      }
      ,                             
      { 
         "MSG_CANCEL_HOST_MOUNT_ALL" , "Le montage de tous les systèmes de fichiers de cluster ASM a été annulé"
      }                                        
      ,                                        
      {                                        
         "MSG_CANCEL_HOST_DISMOUNT_ALL" , "Le démontage de tous les systèmes de fichiers de cluster ASM a été annulé"
      }                                        
      ,                                        
      {                                        
         "MSG_ERROR_VOLUME_ENABLE" , "Erreur lors de l''activation du volume : {0}"
      }                                        
      ,                                        
      {                                        
         "MSG_ERROR_VOLUME_DISABLE" , "Erreur lors de la désactivation du volume : {0}"
      }                                        
      ,                             
      {                                        
         "MSG_ERROR_ALL_VOLUME_ENABLE" , "Erreur lors de l''activation de tous les volumes : {0}"
      }                                        
      ,                             
      {                                        
         "MSG_ERROR_ALL_VOLUME_DISABLE" , "Erreur lors de la désactivation de tous les volumes : {0}"
      }                                        
      ,                             
      {                                        
         "MSG_ERROR_DELETE_VOLUME" , "Erreur lors de la suppression des volumes sélectionnés : {0}"
      }                             
      ,                             
      {                                        
         "MSG_CANCEL_VOLUME_ENABLE" , "L'activation du volume a été annulée"
      }                                        
      ,                                        
      {                                        
         "MSG_CANCEL_VOLUME_DISABLE" , "La désactivation du volume a été annulée"
      }                                        
      ,                                        
      {                                        
         "MSG_CANCEL_ALL_VOLUME_ENABLE" , "L'opération d'activation de tous les volumes a été annulée"
      }                             
      ,                             
      {                             
         "MSG_CANCEL_ALL_VOLUME_DISABLE" , "L'opération de désactivation de tous les volumes a été annulée"
      }                             
      ,                             
      {                             
         "MSG_CANCEL_DELETE_VOLUME" , "L'opération de suppression des volumes a été annulée"
      }                               
      ,                               
      {                               
         "MSG_WAITING_TO_COMPLETE" , "Annulation - {0} est encore en cours d''exécution. Veuillez patienter..."
      }                         
      ,                         
      {                         
         "MSG_ABORTED_TIMEOUT" , "Abandon une fois le délai d'attente écoulé"
      }                         
      ,                         
      {                         
         "MSG_CANCELLED_TIMEOUT" , "Annulation une fois le délai d'attente écoulé"
      }                         
      ,                         
      {                               
         "MSG_NEVER_EXECUTED" , "Jamais exécuté"
      }
      ,
      {                               
         "MSG_RESIZE_VOL_WITH_OFS" , "Le volume {0} est utilisé par un système de fichiers de cluster ASM monté, il est fortement recommandé de redimensionner le système de fichiers plutôt que le volume via le lien ci-dessous."
      }                         
      ,
      {                               
         "MSG_RESIZE_VOL_OFFLINE_OFS" , "Le volume {0} est utilisé par un système de fichiers de cluster ASM, il est fortement recommandé de redimensionner le système de fichiers plutôt que le volume. Le système de fichiers de cluster ASM associé est démonté, et il doit avoir l''état Monté pour l''opération Redimensionner."
      }                         
      ,                               
      {                               
         "MSG_INVALID_MOUNT_PT_LINUX" , "Le point de montage n'est pas valide ou contient des caractères restreints : \" ' > # ! espace/"
      }                         
      ,
      {                               
         "MSG_INVALID_MOUNT_PT_WIN" , "Le point de montage n'est pas valide ou contient des caractères restreints : \" \\ / : * ? < > | , ^ & = # !"
      }                         
      ,
      {                               
         "MSG_INVALID_SNAPSHOT_LINUX" , "Le nom de cliché n'est pas valide ou contient des caractères restreints : \" \\ / ' | # !"
      }                         
      ,
      {                               
         "MSG_INVALID_SNAPSHOT_WIN" , "Le nom de cliché n'est pas valide ou contient des caractères restreints : \" \\ / : * ? < > | , ^ & = # !"
      }                         
      ,
      { 
         "MSG_INVALID_VOLUME_DEVICE" , "L'unité de volume contient des caractères restreints : \" | > ' # !"
      }
      ,
      { 
         "MSG_INVALID_VOLUME_LABEL" , "Le libellé de volume contient des caractères restreints : \" | > ' # !"
      }
      ,
      { 
         "REGISTER" , "Inscrire"
      }                         
      ,                         
      { 
         "DEREGISTER" , "Désinscrire"
      }                         
      ,                         
      { 
         "INSTRUCTION_REGISTER" , "Lorsque le système de fichiers de cluster ASM est ajouté à la base de registres de montage, il est automatiquement monté au prochain démarrage de l'instance ASM."
      }                         
      ,                         
      { 
         "INSTRUCTION_DEREGISTER" , "Lorsque le système de fichiers de cluster ASM est supprimé de la base de registres de montage, il n'est pas automatiquement monté au prochain démarrage de l'instance ASM."
      }                         
      ,
      { 
         "QUESTION_REGISTER" , "Voulez-vous inscrire le système de fichiers de cluster ASM {0} ?"
      }
      ,                         
      { 
         "QUESTION_DEREGISTER" , "Voulez-vous désinscrire le système de fichiers de cluster ASM {0} ?"
      }
      ,
      { 
         "MSG_SUCCESS_REGISTER_OFS" , "Le système de fichiers de cluster ASM a été inscrit"
      }
      ,                         
      { 
         "MSG_SUCCESS_DEREGISTER_OFS" , "Le système de fichiers de cluster ASM a été désinscrit"
      }                         
      ,                         
      { 
         "MSG_REGISTER_OFS" , "Vous devez affecter un point de montage au système de fichiers sélectionné avant d'exécuter l'opération Inscrire."
      }                         
      ,                         
      { 
         "MSG_DEREGISTER_OFS" , "Le système de fichiers sélectionné ne possède aucun point de montage de base de registres. Impossible d'effectuer l'opération Désinscrire."
      }
      ,
      { 
         "MSG_ROOT_OPERATION" , "Cette opération doit être exécutée par un superutilisateur directement dans l'invite de commande de l'hôte. Pour générer la commande dont vous avez besoin, cliquez sur le bouton Générer une commande. Utilisez éventuellement le lien Ouvrir une session Telnet pour vous connecter à l'hôte."
      }
      ,          
      {
         "MSG_ROOT_OPERATION_LINK" , "Cette opération doit être exécutée par un superutilisateur directement dans l'invite de commande de l'hôte. La commande dont vous avez besoin apparaît ci-dessous. Utilisez éventuellement le lien Ouvrir une session Telnet pour vous connecter à l'hôte."
      },
      {
         "MSG_ROOT_OPERATION_MOUNT" , "Cette opération de montage doit être exécutée par un superutilisateur directement dans l'invite de commande de l'hôte. Utilisez éventuellement le lien Ouvrir une session Telnet pour vous connecter à l'hôte."
      },
      {
         "MSG_ROOT_OPERATION_DISMOUNT" , "Cette opération de démontage doit être exécutée par un superutilisateur directement dans l'invite de commande de l'hôte. Utilisez éventuellement le lien Ouvrir une session Telnet pour vous connecter à l'hôte."
      }
      ,
      {
         "REGISTER_MOUNT_POINT_RAC" ,  "L'inscription du point de montage du système de fichiers de cluster ASM permettra de monter automatiquement le système sur tous les noeuds."
      }
      ,
      {
         "REGISTER_MOUNT_POINT_NONRAC" ,  "L'inscription du point de montage du système de fichiers de cluster ASM rend ce point disponible pour de futures opérations de montage."
      }
      ,
      {
         "REQUIRE_SYSASM_PRIV" ,  "Pour exécuter les opérations liées à l'ACFS, vous devez vous connecter en tant qu'utilisateur doté de privilèges SYSASM."
      } 
      ,            
      {
         "NO_OFS" ,  "(Aucun système de fichiers de cluster ASM)"
      }
      , 
      {                                        
         "NO_OBJECT_FOUND" , "Aucun objet trouvé"  
      }
      ,
      {                                        
         "ICON_KEYS" , "Légendes des icônes :"  
      } 
      ,
      {                                        
         "CURRENT" , "En cours"  
      } 
      ,
      {                                        
         "DONE" , "Terminé"  
      } 
      ,
      {                                        
         "ERROR" , "Erreur"  
      } 
      ,
      {                                        
         "CANCELLED" , "Annulé"  
      } 
      ,
      {                                        
         "IN_PROCESS" , "En cours de traitement"  
      } 
      ,
      {                                        
         "UNKNOWN" , "Inconnu"  
      } 
      ,
      {                                        
         "NOT_SPECIFIED" , "Non indiqué"  
      } 
      ,
      {                                        
         "ERROR_MSG_SQL_ERROR" , "Erreur SQL"  
      }
      ,
      {                                        
         "ERROR_COMMAND" , "Erreur de commande ou commande introuvable"  
      }
      ,
      {                                        
         "MSG_SQL_REMOTE_OP_NULL" , "Echec : l'objet de pointeur pour l'opération RemoteHostOperation est NULL"  
      }
      ,
      {
         "FIELD_SEPARATOR" ,  ", "
      }
      
   };
}
