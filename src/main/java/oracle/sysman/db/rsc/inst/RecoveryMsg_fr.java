/*
 * French text for a recovery-settings screen: titles, field labels, buttons, help paragraphs,
 * warnings and error prefixes, each looked up by a fixed string key. Java's ResourceBundle lookup
 * picks this class by its _fr suffix when a French locale is requested, then calls getContents to
 * load the key/value pairs. Once loaded, lookups read from that table and never call back into
 * this class. A key missing here is passed on to whatever parent bundle the lookup chain supplies.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it needs is getContents. The superclass builds
 * its lookup map from the returned pairs the first time a key is requested, and serves later
 * requests from that map. Every entry must be a two-element row with a String key and a non-null
 * value, or that first load fails with an exception. If a key appears twice, the later row
 * replaces the earlier one in the map.
 */
public class RecoveryMsg_fr extends ListResourceBundle
 {

  /**
   * Called by the ListResourceBundle machinery when the bundle first loads. It returns the static
   * table itself rather than a copy, so every call gets the same array object.
   */
  public Object[][] getContents()
  {
	// No work is done per call: the table is built once, when the class initialises, and only its
	// reference is handed back here.
	return contents;
  }

  static final Object[][] contents ={

          {"MAINTITLE","Paramètres de récupération"},
          {"INSTANCETITLE", "Récupération de l'instance"},
          {"MEADIATITLE","Récupération après défaillance matérielle"},
          {"AREATITLE", "Récupération rapide"},
          {"CURRENTMTTR", "Durée de récupération estimée en cours (secondes)"},
          {"SECONDS", "Secondes"},
          {"MINUTES", "Minutes"},
          {"DESIREDMTTR", "Durée de récupération souhaitée"},
          {"ARCHIVELOGMODE", "Mode ARCHIVELOG"},
          {"AUTOARCHIVE", "Archiver automatiquement les fichiers de journalisation"},
          {"LOGARCHIVEFORMAT", "Format de nom du fichier d'archivage des journaux"},
          {"RECOVERYAREALOCATION", "Emplacement de la zone de récupération rapide"},
          {"RECOVERYAREASIZE","Taille de la zone de récupération rapide"},
          {"RECOVERYAREASIZEUSED","Taille de la zone de récupération rapide utilisée "},
          {"RECOVERYAREASIZEUNUSED","Zone de récupération rapide libre "},
          {"RECOVERYAREASIZERECLAIM","Zone de récupération rapide récupérable "},
          {"RECOVERYAREASIZENONRECLAIM", "Zone de récupération rapide non récupérable "},
          {"ENABLE","Activer"},
          {"DISABLE","Désactiver"},
          {"ARCHIVELOGCOMPRESSION","Compresser les fichiers de journalisation archivés"},
          {"DESTINATION", "Destination des fichiers de journalisation archivés"},
          {"STATUS", "Statut"},
          {"NUM", "Numéro"},
          {"QUOTA", "Quota (512 octets)"},
          {"SHOWSQL","Afficher SQL"},
          {"REVERT","Rétablir"},
          {"APPLY","Appliquer"},
          {"TRYAGAIN","Réessayer"},
          {"ENABLEADVISORIES", "Activer les conseils"},
          {"CANCEL","Annuler"},
          {"OK","OK"},
          {"YES","Oui"},
          {"NO","Non"},
          {"CONFIRMATION", "Confirmation"},
          {"INPUTERROR", "Erreur d'entrée"},
          {"INPUTERRORMSG", "Corrigez les erreurs suivantes :"},
          {"SQLERROR","Erreur SQL"},
          {"SQLERRORMSG","Corrigez les erreurs suivantes :"},
          {"WARNING","Avertissement"},
          {"RESTARTDBMSG","Les modifications ont été appliquées avec succès. Cependant, vous devez redémarrer la base de données pour les implémenter. Voulez-vous redémarrer la base maintenant ?"},
          {"RESTARTDBMSG_BACKUP","Les modifications ont été appliquées avec succès. Cependant, vous devez redémarrer la base de données pour les implémenter. Voulez-vous redémarrer la base maintenant ? Oracle recommande de sauvegarder la totalité de la base de données immédiatement après le redémarrage"},
          {"UPDATE", "Message de mise à jour"},
          {"CHANGEMADEMSG", "Les modifications ont été appliquées avec succès."},
          {"SPFILECHANGEMADEMSG", "Les modifications du fichier SPFILE ont été appliquées avec succès."},
          {"NOCHANGEMSG", "Aucune modification à appliquer."},
          {"NOTSYSDBAMSG","Vous ne vous êtes pas connecté avec les privilèges SYSDBA. Seules les commandes des paramètres dynamiques sont modifiables."},
          {"SYSOPERERROR", "Erreur SYSOPER"},
          {"SYSOPERERRORMSG","Pour afficher ou modifier des paramètres de récupération, vous devez vous connecter en tant que SYSDBA ou Normal."},
          {"ERRORMSGNO1", "Doit être un entier."},
          {"ERRORMSGNO2", "Doit être un entier non négatif."},
          {"INSTANCERECOVERYMODEMSG", "Pour activer la fonctionnalité de points de reprise Fast-Start, indiquez une valeur différente de zéro pour la durée de récupération souhaitée, qui sera utilisée pour définir le paramètre d'initialisation FAST_START_MTTR_TARGET. Ce paramètre régit le temps nécessaire à la base de données pour effectuer la récupération après une panne pour une seule instance. Lorsque la fonctionnalité de points de reprise Fast-Start est activée, Oracle adapte automatiquement la vitesse des points de reprise de façon à atteindre la durée de récupération souhaitée. Avec la valeur 0, cette fonctionnalité est désactivée."},
          {"ARCHIVELOGMODEMSG", "La base de données est actuellement en mode ARCHIVELOG. "},
          {"NOTARCHIVELOGMODEMSG", "La base de données est actuellement en mode NOARCHIVELOG. "},
          {"LOGARCHIVEADIVCEMSG", "En mode ARCHIVELOG, vous pouvez effectuer des sauvegardes à chaud et récupérer les données les plus récentes, mais vous devez fournir de l'espace pour les fichiers de journalisation archivés. Si vous faites passer la base de données en mode ARCHIVELOG, vous devez effectuer immédiatement une sauvegarde. En mode NOARCHIVELOG, vous ne pouvez effectuer que des sauvegardes à froid et des données peuvent être perdues si la base de données est endommagée."},
          {"LOGARCHIVEFILEMSG", "Il est recommandé d'écrire les fichiers de journalisation archivés à plusieurs emplacements, sur différents disques."},
          {"UPGRADELOGARCHIVEDESTMSG", "Actuellement, la base de données n'utilise pas les paramètres log_archive_dest_n. Si vous cliquez sur le bouton Appliquer, la base de données sera modifiée de façon à utiliser ces paramètres."},
          {"MTTR_AD_UNAVAILABLE", "Le conseil sur la durée de récupération n'est pas encore disponible"},
          {"LOGFILENUMMSG", "Vous pouvez indiquer jusqu'à "},
          {"LOGFILENUMMSG2", " destinations de fichiers de journalisation archivés."},
          {"AUTOARCHIVE_DESC", "Si cette option n'est pas activée, les fichiers journaux doivent être archivés manuellement."},
          {"REVERTTITLE", "Message de rétablissement"},
          {"REVERTMSG", "Toutes les modifications ont été annulées."},
          {"DATABASEERROR", "Erreur de base de données"},
          {"APPLYSPFILEONLYMSG", "Appliquez les modifications des paramètres d'initialisation au fichier SPFILE uniquement. Si cette option n'est pas cochée, les modifications seront appliquées à la fois au fichier SPFILE et à l'instance en cours d'exécution."},
          {"STATICPARAMTOKEN", "*"},
          {"STATICPARAMMSG","* Les modifications de ce paramètre nécessitent un redémarrage de la base de données."},
          {"LOGARCHIVEFORMAT_DESC", "Conventions d'appellation des fichiers de journalisation archivés : %s : numéro de séquence du journal ; %t : numéro de thread ; %S et %T : pour compléter le nom avec des zéros à gauche."},
          {"NOSQLCHANGE","Aucune modification n'a été apportée ou les modifications ne peuvent pas être appliquées à l'aide d'instructions SQL."},
          {"MAXVALUEMSG", "Valeur maximale pour l'ensemble des instances."},
          {"VALUEDIFMSG", "La valeur est différente d'une instance à l'autre."},
          {"RECOVERYAREAMSG", "Il est vivement recommandé d'utiliser une zone de récupération rapide pour automatiser la gestion des sauvegardes sur disque."},
          {"RECOVERYAREAMSG_PRE_TENTWO", "Cette base de données utilise une zone de récupération rapide. La zone de récupération rapide utilisable comprend de l'espace libre et de l'espace récupérable. Pour générer de l'espace récupérable, effectuez des sauvegardes vers un stockage tertiaire."},
          {"RECOVERYAREAMSG_TENTWO_PLUS", "Cette base de données utilise une zone de récupération rapide. Le graphique indique l'espace utilisé par chaque type de fichier qui n'est pas récupérable par Oracle. Pour générer de l'espace récupérable, effectuez des sauvegardes vers un stockage tertiaire. La zone de récupération rapide utilisable comprend de l'espace libre et de l'espace récupérable."},
          {"RECOVERYAREASIZE_DESC", "La taille de la zone de récupération rapide doit être définie en même temps que l'emplacement."},
          {"ARCLOGCOMPRESSION_DESC", "En cas de modification, la nouvelle valeur prend effet lors du changement de fichier de journalisation suivant."},
          {"ERROR_EMPTY", "Ne peut pas être vide"},
          {"ERROR_REP", "Exception détectée lors de la recherche du SID, du nom de la base de données et du répertoire d'origine Oracle Home dans le référentiel : "},
          {"ERROR_DB", "Exception détectée lors de la recherche de {0} dans la base de données : "},
          {"ERROR_ROP", "Exception détectée lors de la modification du mode d'archivage des journaux : "},
          {"ERROR_RFRSH_CON", "Exception détectée lors de la régénération de la connexion de base de données une fois la base de données redémarrée : "},
          {"ERROR_RFRSH_REC_DATA", "Exception détectée lors de la régénération des paramètres de récupération une fois la base de données redémarrée : "},
          {"ENABLEFLASHBACK", "Activer la base de données Flashback"},
          {"ENABLEFLASHBACK_DESC", "La base de données Flashback peut être utilisée pour une récupération rapide jusqu'à un point dans le temps ; en effet, la base de données revient à un point précédent dans le temps sans qu'il y ait restauration des fichiers. La méthode de récupération jusqu'à un point dans le temps Flashback est la méthode préférée dans l'assistant Récupération, le cas échéant. Pour que la base de données Flashback soit activée, la zone de récupération rapide doit être définie. "},
          {"SPECIFYRETENTIONTIME", "Indiquez jusqu'à quel point dans le passé vous voudrez ultérieurement aller pour effectuer le Flashback"},
          {"RETENTIONTIME", "Durée de conservation des données Flashback"},
          {"HOURS", "Heures"},
          {"FLASHBACKSIZE", "Taille en cours des journaux Flashback"},
          {"FLASHBACKSCN", "Plus petit SCN des données Flashback"},
          {"FLASHBACKTIME", "Portée du Flashback"},
          {"FLASHBACKTIME_TIP", "Date limite (dans le passé) pour le Flashback de la base de données"},
          {"TYPE", "Type"},
          {"PRIMARYTYPE", "Local"},
          {"STANDBYTYPE", "Distant"},
          {"ERROR_NOTDBA", "L'utilisateur OS indiqué ne figure pas dans le groupe DBA. Fournissez des informations d'identification et de connexion de base de données."}, 
	  {"PROCECCING_MSG", "Le serveur traite votre demande. Veuillez patienter..."},
	  {"PROCECCING_HD", "Demande en cours"},
          {"MAIN_WRN_MSG", "Les avertissements suivants ont été détectés. Il est fortement recommandé de les effacer avant d'appliquer toute modification. Voulez-vous continuer ? "},
          {"FLASH_ARCHIVE_WRN_MSG", "L'opération Flashback ne peut pas être activée si la base de données est en mode NOARCHIVELOG. "},
          {"FLASH_RECAREA_WRN_MSG", "L'opération Flashback ne peut pas être activée si la zone de récupération rapide n'est pas définie."},
          {"FLASH_NOARCHIVE_WRN_MSG", "Le mode ARCHIVELOG ne peut pas être désactivé si la journalisation Flashback est active. "},
          {"GRP_ARCHIVE_WRN_MSG", "Le mode ARCHIVELOG ne peut pas être désactivé car il existe un point de restauration garanti. "},
          {"PFILE_WARNINGS", "La base de données n'utilise pas de fichier SPFILE. Les modifications apportées aux paramètres d'initialisation seront perdues si la base de données est redémarrée. "},
          {"DG_WARNINGS", "Le broker Data Guard doit être activé pour modifier le mode Flashback."},
          {"FLASHBACK", "Flashback"},
          {"DG_FSFO_WARNING", "La fonction Fast-Start Failover est activée pour cette base de données. Elle exige l'exécution d'un Flashback pour rétablir une ancienne base de données principale après un changement de base suite à une panne de la base principale. Si vous désactivez le Flashback, cette base de données ne pourra pas être rétablie s'il s'agissait de la base de données principale lors du changement de base."},
          {"DG_ARCHDEST_WARNING", "Cette base de données est gérée par le broker Data Guard. Les paramètres de destination des fichiers de journalisation archivés ne doivent pas être modifiés directement car ils sont gérés automatiquement par le broker Data Guard."},
          {"DG_ARCHLOG_WARNING", "La base de données ne peut pas passer en mode NOARCHIVELOG car elle fait actuellement partie d'une configuration Data Guard."},
          {"LOG_ARCH_DESTS", "Destinations d'archivage de journaux"},
          {"PIE_CHART_TITLE", "Utilisation de la zone de récupération rapide"},
          {"ARCHIVED LOG", "Fichier de journalisation archivé"},
          {"BACKUP PIECE", "Elément de sauvegarde"},
          {"FLASHBACK LOG", "Journal Flashback"},
          {"IMAGE COPY", "Copie d'image"},
          {"REDO LOG", "Journal en ligne"},
          {"CONTROL FILE", "Fichier de contrôle"},
          {"FOREIGN ARCHIVED LOG", "Journal archivé étranger"},
          {"ARCHIVELOG", "Fichier de journalisation archivé"},
          {"BACKUPPIECE", "Elément de sauvegarde"},
          {"FLASHBACKLOG", "Journal Flashback"},
          {"IMAGECOPY", "Copie d'image"},
          {"ONLINELOG", "Journal en ligne"},
          {"CONTROLFILE", "Fichier de contrôle"},
          {"USABLE", "Utilisable"},
          {"NOT_APPLICABLE", "N/A"},
          {"CREDENTIAL_FOR_DIR_CHECK_HEAD", "Vérifier l'emplacement de la zone de récupération rapide : Spécifier les informations d'identification et de connexion de l'hôte"},
          {"CREATE_DIR_HEADER", "Créer un emplacement de zone de récupération rapide"},
          {"CREATE_DIR_DESCRIPTION", "L'emplacement de zone de récupération rapide spécifié n'existe pas. Voulez-vous créer le répertoire ?"},
          {"FILE_DEST_EXIST_WRN_MSG", "Enterprise Manager est incapable de vérifier l'existence de l'emplacement de zone de récupération rapide spécifié. Voulez-vous continuer ?"},
          {"FILE_DEST_NOT_SHARED", "L'emplacement de zone de récupération rapide spécifié n'est pas partagé par toutes les instances de la base de données de cluster. Indiquez un emplacement partagé."},
          {"FILE_DEST_SHARED_WRN_MSG", "Enterprise Manager est incapable de vérifier si l'emplacement de zone de récupération rapide spécifié est partagé par toutes les instances de la base de données de cluster. Voulez-vous poursuivre ?"},
          {"FILE_DEST_CREATION_FAILED", "Echec de la création de l''emplacement de zone de récupération rapide {0}."},
          {"FILE_DEST_CREATION_SUCCESS", "L''emplacement de zone de récupération rapide {0} a été créé."},
          {"FLASH_RECAREA_SIZE_INVALID", "Indiquez une taille de zone de récupération rapide valide."},
          {"DG_MAX_PROTECTION_WARNING", "La modification du statut de la journalisation Flashback exige le redémarrage de la base de données. Cette base est une base de données de secours logique en mode de protection optimale. Elle ne peut pas être arrêtée dans ce mode. Modifiez le mode de protection de la base de données principale avant de redémarrer cette base de données."},
          {"ARCHIEVELOG_DESTINATIONS_TIP", "Vous pouvez spécifier jusqu''à {0} destinations de fichier de journalisation archivé."},
          {"MIN_SUPP_LOGGING", "Activer la journalisation supplémentaire minimale"},
          {"MIN_SUPP_LOGGING_DESC", "La journalisation supplémentaire minimale consigne la quantité minimale d'informations nécessaires pour LogMiner (et tout autre produit conçu à partir de la technologie LogMiner) afin d'identifier, de regrouper et de fusionner les opérations de réapplication des modifications (redo) associées aux modifications DML."}
	};

}
