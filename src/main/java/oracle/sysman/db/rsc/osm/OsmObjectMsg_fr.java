/*
 * Supplies French user-interface text for disk-group, disk, file, user, credential and performance
 * screens as a java.util.ListResourceBundle. One static table maps each lookup key to its French
 * string. getContents hands that table to the ResourceBundle machinery, which copies every row
 * into an internal map on the first lookup and answers all later getString or getObject calls from
 * that map. Strings containing {0}, {1} and similar markers are templates that callers fill with
 * arguments. If such a template goes through java.text.MessageFormat, a doubled apostrophe prints
 * as one, as in CHECK_SUCC_MSG, while a lone apostrophe opens a quoted stretch in which markers
 * stay unreplaced.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _fr locale suffix to the base name, so
 * it answers lookups made for a French locale. A key missing here is passed to the parent bundle
 * that getBundle links in, if there is one. getString throws MissingResourceException when no
 * bundle in that chain has the key. Because the class extends ListResourceBundle, it supplies only
 * getContents; handleGetObject and getKeys come from the superclass and read the map built from
 * this table.
 */
public class OsmObjectMsg_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, the first time a key is looked up or the keys are
     * listed, and builds its lookup map from the rows it returns. Edits made to the array before
     * that first load show up in lookups; edits made after it do not. A row whose key or value is
     * null makes the load fail with NullPointerException, so every added row needs two non-null
     * Strings.
     */
    @Override
    public Object[][] getContents() {
      // Returns the shared static array itself, not a copy. Any caller of getContents can
      // therefore change rows seen by every instance of this class, though a lookup map that is
      // already built keeps its values.
      return contents;
    }

    /**
     * Each inner array is one {key, value} pair of Strings. Keys match exactly and are
     * case-sensitive. Row order does not matter except where a key repeats: the map is filled in
     * table order, so a later row overwrites an earlier one. BAD_BLOCK_RECOVERY appears twice, so
     * lookups return the second value, "Récupérer les blocs incorrects"; IO_PS, HOST_CREDS,
     * EXECUTE_CMD and a few other keys repeat with identical text. Values come back exactly as
     * written, spaces included, so LEFT_PAREN yields a space followed by "(". FORCE_USAGE's
     * literal escapes a backslash, so its value holds a backslash before the apostrophe.
     */
    static final Object[][] contents = {
      {
         "OBSOLETE_MSG",
         "OBSOLETE_MSG"
      },
      {
         "OSM",
         "Automatic Storage Management"
      },
      {
         "SELECT",
         "Sélectionner"
      },
      {
         "NAME",
         "Nom"
      },
      {
         "STATUS",
         "Statut"
      },
      {
         "STATE",
         "Etat"
      },
      {
         "REDUNDANCY",
         "Redondance"
      },
      {
         "SIZE_MB",
         "Taille (Mo)"
      },
      {
         "USED_MB",
         "Utilisé (Mo)"
      },
      {
         "USED_PERCENT",
         "Utilisé (%)"
      },
      {
         "STRIPED",
         "Partitionné (striping)"
      },
      {
         "SYSTEM",
         "Interne"
      },
      {
         "FREE",
         "Libre"
      },
      {
         "USABLE_FREE",
         "Espace libre utilisable (Mo)"
      },
      {
         "FRAGMENTATION",
         "Fragmentation (%)"
      },
      {
         "FRAGMENTATION_LBL",
         "Fragmentation"
      },
      {
         "OS_SIZE_GB",
         "Taille du système d'exploitation (Go)"
      },
      {
         "REPAIR_TIME_HR",
         "Durée de réparation (heures)"
      },
      {
         "REMAINING_REPAIR_TIME_SEC",
         "Temps de réparation restant (secondes)"
      },
      {
         "FAILURE_GROUP",
         "Par groupe d'échec"
      },
      {
         "OSM_DISK_NAME",
         "Nom de disque ASM"
      },
      {
         "DISKGROUP",
         "Groupe de disques"
      },
      {
         "PERFORMANCE",
         "Performances"
      },
      {
         "TEMPLATE",
         "Modèle"
      },
      {
         "FILE",
         "Fichier"
      },
      {
         "DIRECTORY",
         "Répertoire"
      },
      {
         "ALIAS",
         "Alias utilisateur"
      },
      {
         "DISK",
         "Disque"
      },
      {
         "DISKS",
         "disques"
      },
      {
         "FAILGROUP",
         "Groupe d'échec"
      },
      {
         "ATTRIBUTES",
         "attributs"
      },
      {
         "UNALLOCATED",
         "Non alloué"
      },
      {
         "EXADATA",
         "Exadata"
      },
      {
         "CREATE",
         "Créer"
      },
      {
         "EDIT",
         "Modifier"
      },
      {
         "REMOVE",
         "Enlever"
      },
      {
         "GO",
         "Exécuter"
      },
      {
         "REFRESH",
         "Régénérer"
      },
      {
         "APPLY",
         "Appliquer"
      },
      {
         "REVERT",
         "Rétablir"
      },
      {
         "OK",
         "OK"
      },
      {
         "CANCEL",
         "Annuler"
      },
      {
         "SHOW_SQL",
         "Afficher le code SQL"
      },
      {
         "HIDE_SQL",
         "Masquer le code SQL"
      },
      {
         "N_A",
         "Non disponible"
      },
      {
         "NOT_MONITORED",
         "Non surveillé"
      },
      {
         "MOUNT_ALL",
         "Tout monter"
      },
      {
         "DISMOUNT_ALL",
         "Tout démonter"
      },
      {
         "DETAILS",
         "Détails"
      },
      {
         "ACTIONS",
         "Actions"
      },
      {
         "ROLLING_MIGRATION_REBAL_MESSAGE",
         "L'instance ASM a l'état Migration non simultanée. La colonne intitulée Exige un rééquilibrage n'est pas disponible."
      },
      {
         "ROLLING_MIGRATION_PERF_MESSAGE",
         "L'instance ASM a l'état Migration non simultanée. Les statistiques de performances ne sont pas disponibles."
      },
      {
         "ROLLING_MIGRATION_UPGRADE",
         "En mise à niveau non simultanée"
      },
      {
         "ROLLING_MIGRATION_DOWNGRADE",
         "En retour à la version antérieure non simultané"
      },
      {
         "NA",
         "N/A"
      },
      {
         "DISKGROUPS",
         "Groupes de disques"
      },
      {
         "DB_INSTANCES",
         "Instances de base de données"
      },
      {
         "VIEW_OPERATIONS",
         "Visualiser les opérations"
      },
      {
         "MOUNT",
         "Monter"
      },
      {
         "DISMOUNT",
         "Démonter"
      },
      {
         "CHECK",
         "Vérifier"
      },
      {
         "CHECK_OPTIONS",
         "Options de vérification"
      },
      {
         "CHECK_DISKGROUP",
         "Vérifier le groupe de disques : {0}"
      },
      {
         "REPAIR",
         "Réparer"
      },
      {
         "REBALANCE",
         "Rééquilibrer"
      },
      {
         "REQUIRES_REBALANCE",
         "Exige un rééquilibrage"
      },
      {
         "PENDING_OPERATIONS",
         "Opérations en attente"
      },
      {
         "OPERATIONS_IN_PROGRESS",
         "Opération déjà en cours"
      },
      {
         "DISMOUNT_INFO",
         "Dismount_INFO"
      },
      {
         "DISMOUNT_ALL_INFO",
         "Dismount_INFO"
      },
      {
         "CHECK_INFO",
         "Check_INFO"
      },
      {
         "REPAIR_INFO",
         "Repair_INFO"
      },
      {
         "REBALANCE_INFO",
         "Rebalance_INFO"
      },
      {
         "TAKE_OFFLINE_INFO",
         "Take Offline_INFO"
      },
      {
         "RESIZE_INFO",
         "Redimensionner les informations"
      },
      {
         "ONLINE_INFO",
         "Informations en ligne"
      },
      {
         "OFFLINE_INFO",
         "Informations hors ligne"
      },
      {
         "DISMOUNT_TEXT",
         "DismountT_TEXT"
      },
      {
         "DISMOUNT_ALL_TEXT",
         "DismountT_TEXT"
      },
      {
         "CHECK_TEXT",
         "CheckT_TEXT"
      },
      {
         "REPAIR_TEXT",
         "RepairT_TEXT"
      },
      {
         "REBALANCE_TEXT",
         "Rebalance_TEXT"
      },
      {
         "TAKE_OFFLINE_TEXT",
         "Take Offline_TEXT"
      },
      {
         "RESIZE_TEXT",
         "Redimensionner le texte"
      },
      {
         "ONLINE_TEXT",
         "Texte en ligne"
      },
      {
         "OFFLINE_TEXT",
         "Texte hors ligne"
      },
      {
         "ADD_DISK_SUCC_MSG",
         "Les disques ont été ajoutés avec succès"
      },
      {
         "DELETE_SUCC_MSG",
         "{0} {1} ont été supprimés avec succès"
      },
      {
         "DG_DELETE_SUCC_MSG",
         "Le groupe de disques {0} a été supprimé"
      },
      {
         "MOUNT_SUCC_MSG",
         " {0} {1} a été monté avec succès"
      },
      {
         "DISMOUNT_SUCC_MSG",
         "{0} {1} a été démonté avec succès"
      },
      {
         "DISKGROUP_MOUNT_SUCC_MSG",
         "Les groupes de disques {0} ont été montés"
      },
      {
         "DISKGROUP_DISMOUNT_SUCC_MSG",
         "Les groupes de disques {0} ont été démontés"
      },
      {
         "CHECK_SUCC_MSG",
         "L''opération de vérification du groupe de disques a été lancée pour {0} {1}. Vérifiez si le journal d''alertes signale que des erreurs ont été détectées."
      },
      {
         "REPAIR_SUCC_MSG",
         "{0} {1} a été réparé avec succès"
      },
      {
         "REBALANCE_SUCC_MSG",
         "La demande de rééquilibrage de {0} {1} a été soumise"
      },
      {
         "RESIZE_SUCC_MSG",
         "{0} {1} a été redimensionné avec succès"
      },
      {
         "TAKE_OFFLINE_SUCC_MSG",
         "{0} {1} a été mis hors ligne avec succès"
      },
      {
         "PLACE_ONLINE_SUCC_MSG",
         "{0} {1} a été mis en ligne avec succès"
      },
      {
         "CREATE_DIRECTORY_SUCC_MSG",
         "{0} {1} a été créé"
      },
      {
         "CREATE_ALIAS_SUCC_MSG",
         "{0} {1} a été créé"
      },
      {
         "EDIT_FILE_SUCC_MSG",
         "{0} {1} a été modifié"
      },
      {
         "RENAME_DIRECTORY_SUCC_MSG",
         "{0} {1} a été renommé"
      },
      {
         "RENAME_ALIAS_SUCC_MSG",
         "{0} {1} a été renommé"
      },
      {
         "ATTRIBUTES_SUCC_MSG",
         "Les éléments {0} ont été mis à jour"
      },
      {
         "DELETE_SURE_MSG",
         "Souhaitez-vous enlever {0} {1} du groupe de disques {2} ?"
      },
      {
         "DELETE_INFG_SURE_MSG",
         "Souhaitez-vous enlever {0} du groupe en échec {2} ?"
      },
      {
         "TAKE_OFFLINE_SURE_MSG",
         "Souhaitez-vous mettre {0} {1} hors ligne ?"
      },
      {
         "CHECK_SURE_MSG",
         "Souhaitez-vous vérifier {0} {1} ?"
      },
      {
         "CHECK_DG_SURE_MSG",
         "Voulez-vous vérifier la cohérence du groupe de disques {0} ?"
      },
      {
         "MOUNT_DG_SURE_MSG",
         "Voulez-vous monter le groupe de disques {0} ?"
      },
      {
         "CHECK_JOB_SUBMITTED_W_NAME",
         "Le travail de vérification du groupe de disques {0} a été soumis."
      },
      {
         "DISMOUNT_DG_SURE_MSG",
         "Voulez-vous démonter le groupe de disques {0} ?"
      },
      {
         "RESIZE_SURE_MSG",
         "Souhaitez-vous redimensionner {0} {1} ?"
      },
      {
         "ONLINE_SURE_MSG",
         "Voulez-vous mettre en ligne le {0} {1} suivant ?"
      },
      {
         "OFFLINE_SURE_MSG",
         "Voulez-vous mettre hors ligne le {0} {1} suivant ?"
      },
      {
         "DELETE_DG_SURE_MSG",
         "Voulez-vous supprimer le groupe de disques démontés {0} ?"
      },
      {
         "DELETE_DG_RESTRICTED_MSG",
         "Voulez-vous supprimer le groupe de disques restreints {0} ?"
      },
      {
         "ALL",
         "tous"
      },
      {
         "CAPITALIZED_ALL",
         "Tous"
      },
      {
         "ALL_DISKS",
         "tous les disques"
      },
      {
         "REPAIR_TIME_TIP",
         "Le disque sera supprimé du groupe de disques une fois ce délai écoulé."
      },
      {
         "CHECK_INSTR",
         "L'opération de vérification consiste à vérifier la cohérence interne des métadonnées du groupe de disques. Si des erreurs sont trouvées, un message d'erreur récapitulatif apparaît et les détails des erreurs détectées sont mentionnés dans le journal d'alertes."
      },
      {
         "CHECK_DG_INSTR",
         "L'opération Vérification testera la cohérence de toutes les métadonnées du groupe de disques. Les erreurs détectées et les informations correspondantes seront stockées dans le journal d'alertes."
      },
      {
         "CHECK_AND_REPAIR",
         "Vérification et réparation"
      },
      {
         "CHECK_WITHOUT_REPAIR",
         "Vérification sans réparation"
      },
      {
         "CHECK_AND_REPAIR_HINT",
         "ASM va tenter de réparer les erreurs détectées au cours de la vérification de cohérence."
      },
      {
         "CHECK_WITHOUT_REPAIR_HINT",
         "Toute incohérence sera détectée et écrite dans le journal d'alertes. Toutefois, ASM n'effectuera aucune opération automatique pour résoudre les incohérences."
      },
      {
         "CHECK_JOB_INSTR",
         "Un travail de vérification de groupe de disques va être soumis. Ce travail peut être soumis afin de s'exécuter immédiatement ou ultérieurement."
      },
      {
         "ONLINE_INSTR",
         "Cette opération lancera le processus de mise en ligne des disques sélectionnés. Ils seront d'abord mis en ligne pour les opérations d'écriture. Les données périmées sur le disque seront ensuite resynchronisées avec les données en cours. Le disque sera alors totalement en ligne pour les opérations de lecture. En fonction de la quantité de données obsolètes, l'opération risque d'être assez longue. Vous pouvez surveiller sa progression à partir du lien Opérations en attente de la page d'accueil du groupe de disques."
      },
      {
         "OFFLINE_INSTR",
         "Une fois les disques sélectionnés hors ligne, l'instance ASM attend la fin de la période spécifiée par le champ Temps de réparation de disque, puis supprime les disques. Pendant la période de réparation de disque, vous pouvez réparer les disques et les mettre en ligne. Pour chaque disque mis en ligne, l'opération de suppression en attente est annulée et une opération de resynchronisation débute."
      },
      {
         "OFFLINE_SUCC_MSG",
         "{0} {1} a été mis hors ligne avec succès"
      },
      {
         "ONLINE_SUCC_MSG",
         "{0} {1} a été mis en ligne avec succès"
      },
      {
         "ONLINE_TIP",
         "Les valeurs plus élevées permettent d'accélérer l'opération mais utilisent plus de bande passante d'E/S, et cette bande passante n'est plus disponible pour la base de données. Les valeurs moins élevées ralentissent le rééquilibrage, mais permettent de garder davantage de bande passante d'E/S pour la base de données."
      },
      {
         "OFFLINE_TIP",
         "Les disques seront supprimés à la fin du délai indiqué. Spécifiez une durée suffisamment longue pour avoir le temps de réparer le disque. N'oubliez pas que les valeurs élevées (plus d'un jour, par exemple) augmentent la probabilité de perte de données car les fichiers appartenant au groupe de disques sont protégés avec un degré inférieur de redondance durant ce délai."
      },
      {
         "DELETE_INSTR",
         "Cette opération enlève du groupe de disques les disques sélectionnés et rééquilibre automatiquement le groupe. Toutes les données des disques enlevés seront transférées vers d'autres disques."
      },
      {
         "DELETE_NOFORCE_TIP",
         "ASM réalloue à d'autres disques du groupe tous les ensembles de blocs contigus des disques enlevés, puis exclut ces disques du groupe."
      },
      {
         "DELETE_FORCE_TIP",
         "Les disques sont exclus immédiatement du groupe de disques. Les données stockées à l'origine sur ces disques sont reconstruites à partir de copies redondantes et stockées sur d'autres disques du groupe. Vous devez sélectionner cette option pour supprimer manuellement des disques hors ligne."
      },
      {
         "SHOW_ADVANCED_OPTIONS",
         "Afficher les options avancées"
      },
      {
         "HIDE_ADVANCED_OPTIONS",
         "Masquer les options avancées"
      },
      {
         "OFFLINE_DISKS",
         "Signale les disques hors ligne"
      },
      {
         "USABLE_INSTR",
         "L'espace libre utilisable indique la quantité d'espace qui peut être utilisée en toute sécurité pour les données. Une valeur supérieure à zéro signifie que la redondance peut être correctement restaurée après la défaillance d'un disque."
      },
      {
         "LEFT_PAREN",
         " ("
      },
      {
         "RIGHT_PAREN",
         ")"
      },
      {
         "MEMBER_DISK_SELECTION_LOST_MSG",
         "Certains éléments sélectionnés précédemment ne sont pas des disques candidat. Par conséquent, ils ne sont plus sélectionnés."
      },
      {
         "MOUNT_DG_NOFORCE_HINT",
         "Tous les disques d'un groupe de disques doivent être accessibles pour que l'opération de montage ou de démontage réussisse."
      },
      {
         "MOUNT_DG_FORCE_HINT",
         "Monter le groupe de disques même si certains disques du groupe ne sont pas accessibles."
      },
      {
         "DISMOUNT_DG_FORCE_HINT",
         "Démonter le groupe de disques même si certains fichiers du groupe sont encore ouverts."
      },
      {
         "MOUNT_DG_RESTRICTED_HINT",
         "Avec ce mode de montage, les clients ne peuvent pas accéder aux fichiers du groupe de disques et aucune autre instance ASM du cluster ne peut monter ce groupe de disques. "
      },
      {
         "MOUNT_ALL_TIP",
         "Les opérations Tout monter et Tout démonter monteront et démonteront uniquement les groupes de disques indiqués dans le paramètre Groupes de disques en montage automatique."
      },
      {
         "DISKGROUP_SUMMARY",
         "Table récapitulative des groupes de disques"
      },
      {
         "ADVANCED_ATTRIBUTES",
         "Attributs avancés"
      },
      {
         "DATABASE_COMPATIBILITY",
         "Compatibilité de base de données"
      },
      {
         "ASM_COMPATIBILITY",
         "Compatibilité ASM"
      },
      {
         "ADVM_COMPATIBILITY",
         "Compatibilité de volume ASM"
      },
      {
         "DISK_REPAIR_TIME_HOURS",
         "Durée de réparation de disque (heures)"
      },
      {
         "EDIT_ADVANCE_ATTR_HEADER",
         "Modifier les attributs avancés du groupe de disques : {0}"
      },
      {
         "DISKGROUP_COMPATIBILITY",
         "Compatibilité de groupe de disques"
      },
      {
         "DISKGROUP_COMPATIBILITY_INSTR",
         "L'utilisation d'un niveau de compatibilité de groupe de disques supérieur permet à l'utilisateur de bénéficier des nouveautés disponibles dans la dernière version. Cette opération ne peut pas être annulée."
      },
      {
         "DISKGROUP_COMPATIBILITY_TIP",
         "La compatibilité de base de données doit être inférieure ou égale à la compatibilité ASM."
      },
      {
         "DISKGROUP_AVDM_COMPATIBILITY_TIP",
         "La compatibilité de base de données doit être inférieure ou égale à la compatibilité ASM. La compatibilité de volume ASM ne peut être définie que lorsque la compatibilité ASM est une version 11.2 ou supérieure."
      },
      {
         "DATABASE_COMPATIBILITY_HINT",
         "Version logicielle minimale requise pour qu''une instance de base de données puisse utiliser les fichiers de ce groupe de disques (10.1 ou supérieure)."
      },
      {
         "ASM_COMPATIBILITY_HINT",
         "Version logicielle minimale requise pour qu'une instance ASM puisse monter ce groupe de disques (10.1 ou supérieure)."
      },
      {
         "ADVM_COMPATIBILITY_HINT",
         "Version logicielle minimale requise pour qu'un volume ASM puisse utiliser ce groupe de disques (11.2 ou supérieure)."
      },
      {
         "DISK_REPAIR_TIME_INSTR",
         "Indiquez une durée suffisamment longue pour avoir le temps de réparer le disque. N'oubliez pas que les valeurs élevées (plus d'un jour, par exemple) augmentent la probabilité de perte de données car les fichiers du groupe de disques sont protégés avec un degré inférieur de redondance au cours de cette durée."
      },
      {
         "DISK_REPAIR_TIME_HINT",
         "Les disques seront supprimés à la fin du délai indiqué."
      },
      {
         "FILE_ACCESS_CONTROL",
         "Contrôle d'accès aux fichiers"
      },
      {
         "ENABLED",
         "Activé"
      },
      {
         "ENABLE_FILE_ACCESS_CONTROL_HINT",
         "Seuls les utilisateurs dotés de privilèges de contrôle d'accès aux fichiers peuvent accéder aux fichiers ASM dans ce groupe de disques."
      },
      {
         "DISABLED",
         "Désactivé"
      },
      {
         "DISABLE_FILE_ACCESS_CONTROL_HINT",
         "Tous les fichiers de ce groupe de disques sont accessibles par tous."
      },
      {
         "DEFAULT_FILE_PERMISSION",
         "Droit d'accès aux fichiers par défaut"
      },
      {
         "DEFAULT_FILE_PERMISSION_HINT",
         "Indique le droit d'accès aux fichiers par défaut pour tous les fichiers nouvellement créés dans ce groupe de disques"
      },
      {
         "ALLOCATION_UNIT_MB",
         "Unité d'allocation (Mo)"
      },
      {
         "ALLOCATION_UNIT_HINT",
         "Une unité d'allocation représente l'unité fondamentale dans laquelle l'espace disque contigu est alloué aux fichiers ASM. La taille de l'ensemble de blocs contigus de fichiers ASM est un multiple des unités d'allocation. Vous ne pouvez pas modifier la taille des unités d'allocation ultérieurement."
      },
      {
         "DISKGROUP(S)",
         "Groupes de disques"
      },
      {
         "SID",
         "SID"
      },
      {
         "DB_NAME",
         "Nom de base de données"
      },
      {
         "PENDING_OPERATIONS_HEADER",
         "Opérations en attente : {0}"
      },
      {
         "OPERATION_TYPE",
         "Type d'opération"
      },
      {
         "DESIRED_POWER",
         "Puissance souhaitée"
      },
      {
         "ACTUAL_POWER",
         "Puissance réelle"
      },
      {
         "OPERATION_RATE",
         "Taux d'opérations (unités par minute)"
      },
      {
         "PERCENT_COMPLETE",
         "% effectué"
      },
      {
         "REMAINING_MINS",
         "Temps restant (minutes)"
      },
      {
         "CREATE_DG",
         "Créer un groupe de disques"
      },
      {
         "HIGH",
         "HIGH"
      },
      {
         "NORM",
         "NORMAL"
      },
      {
         "EXTERN",
         "EXTERNAL"
      },
      {
         "AUTO_STARTUP",
         "Monter automatiquement au démarrage"
      },
      {
         "MOUNT_TO_ALL_INSTANCES",
         "Monter ce groupe de disques sur toutes les instances Automatic Storage Management dans ce cluster"
      },
      {
         "CREATEDG_COMPATIBILITY_INSTR",
         "Un niveau de compatibilité plus élevé permet à l'utilisateur de bénéficier des nouveautés disponibles dans la dernière version. Une fois le groupe de disques créé, il est impossible de diminuer le niveau de compatibilité."
      },
      {
         "CREATE_QUORUM_DG_TIP",
         "Les groupes en échec \"votants\" sont utilisés pour stocker les fichiers \"votants\" dans les clusters étendus et ne contiennent aucune donnée utilisateur. Une compatibilité ASM de version 11.2 ou supérieure est obligatoire."
      },
      {
         "SELECT_DISKS",
         "Sélectionner des disques membres"
      },
      {
         "SHOW_CANDIDATES",
         "Disques candidat uniquement"
      },
      {
         "SHOW_ALL",
         "Tous les disques"
      },
      {
         "PATH",
         "Chemin"
      },
      {
         "SIZE",
         "Taille"
      },
      {
         "SIZE_UNIT",
         "Unité"
      },
      {
         "HEADER_STATUS",
         "Statut d'en-tête"
      },
      {
         "LIBRARY",
         "Bibliothèque"
      },
      {
         "LABEL",
         "Label"
      },
      {
         "FORCE_USAGE",
         "Forcer l\\'utilisation"
      },
      {
         "FORCE_REUSE",
         "Forcer la réutilisation"
      },
      {
         "QUORUM",
         "Quorum"
      },
      {
         "FAILGROUP_TYPE",
         "Type de groupe en échec"
      },
      {
         "GRID_DISK",
         "Disque grille"
      },
      {
         "GROUP_BY",
         "Regrouper par"
      },
      {
         "EDIT_DG",
         "Groupe de disques : {0}"
      },
      {
         "GENERAL",
         "Général"
      },
      {
         "MEMBER_DISK",
         "Disque membre"
      },
      {
         "CANDIDATE_MEMBER_DISKS",
         "Disques membres candidats"
      },
      {
         "MEMBER_DISKS",
         "Disques membres"
      },
      {
         "TEMPLATES",
         "Modèles"
      },
      {
         "FILES",
         "Fichiers"
      },
      {
         "VOLUMES",
         "Volumes"
      },
      {
         "PLACE_ONLINE",
         "Mettre en ligne"
      },
      {
         "TAKE_OFFLINE",
         "Mettre hors ligne"
      },
      {
         "ONLINE",
         "En ligne"
      },
      {
         "OFFLINE",
         "Hors ligne"
      },
      {
         "RESIZE",
         "Redimensionner"
      },
      {
         "OSM_LIBRARY",
         "Bibliothèque ASM"
      },
      {
         "READ_WRITE_ERR",
         "Erreurs de lecture/d'écriture"
      },
      {
         "MOUNT_STATUS",
         "Monter le statut"
      },
      {
         "MODE_STATUS",
         "Mode de statut"
      },
      {
         "MODE",
         "Mode"
      },
      {
         "TOTAL",
         "Total"
      },
      {
         "ERRORS",
         "Erreurs"
      },
      {
         "DISK_PROPERTIES_HEADER",
         "Disque membre : {0}"
      },
      {
         "READS",
         "Lectures"
      },
      {
         "WRITES",
         "Ecritures"
      },
      {
         "READ_ERRORS",
         "Erreurs de lecture"
      },
      {
         "WRITE_ERRORS",
         "Erreurs d'écriture"
      },
      {
         "READ_TIME",
         "Temps de lecture"
      },
      {
         "WRITE_TIME",
         "Temps d'écriture"
      },
      {
         "MOUNT_DATE",
         "Date de montage"
      },
      {
         "DISK_RESPONSE_TIME",
         "Temps de réponse du disque"
      },
      {
         "DISK_IO_ACTIVITY",
         "Activité E/S disque"
      },
      {
         "DISK_THROUGHPUT",
         "Débit du disque"
      },
      {
         "DISK_IO_PS",
         "Opérations E/S disque"
      },
      {
         "ADD_DISK_S",
         "Ajouter des disques"
      },
      {
         "ADD_QUORUM_DG_TIP",
         "Les groupes en échec \"votants\" sont utilisés pour stocker les fichiers \"votants\" dans les clusters étendus et ne contiennent aucune donnée utilisateur. Une compatibilité ASM de version 11.2 ou supérieure est obligatoire."
      },
      {
         "CREATE_TEMPLATE",
         "Créer un modèle"
      },
      {
         "EDIT_TEMPLATE",
         "Modifier le modèle : {0}"
      },
      {
         "TWO_WAY",
         "Mise en miroir double"
      },
      {
         "THREE_WAY",
         "Mise en miroir triple"
      },
      {
         "HIGH_REDUND",
         "Elevé"
      },
      {
         "UNPROTECTED",
         "Non protégé"
      },
      {
         "PARITY",
         "Parité protégée"
      },
      {
         "MIRROR",
         "Miroir"
      },
      {
         "YES",
         "Oui"
      },
      {
         "NO",
         "Non"
      },
      {
         "IN_PROGRESS",
         "En cours"
      },
      {
         "UNKNOWN",
         "Inconnu"
      },
      {
         "TEMPLATE_NAME",
         "Nom de modèle"
      },
      {
         "FINE",
         "Précis"
      },
      {
         "COARSE",
         "Grossier"
      },
      {
         "EXTENT_ZONES",
         "Régions"
      },
      {
         "PRIMARY_EXTENT",
         "Principale"
      },
      {
         "MIRROR_EXTENT",
         "Miroir"
      },
      {
         "HOT",
         "A chaud"
      },
      {
         "COLD",
         "A froid"
      },
      {
         "EXTENT_ZONES_INSTR",
         "Indiquez les régions où les ensembles de blocs contigus principaux et miroir doivent être écrits, en fonction du modèle d'accès. Placez les données fréquemment consultées dans la région chaude, dans les pistes extérieures. La région chaude dispose d'une bande passante plus élevée et peut fournir une meilleure latence d'E/S"
      },
      {
         "EXTENT_ZONES_TIP",
         "Si les données sont consultées fréquemment et le plus souvent en lecture seule, placez les ensembles de blocs contigus principaux dans la région chaude et les ensembles de blocs contigus miroir dans la région froide. Si les données sont fréquemment consultées et mises à jour, placez tous les ensembles de blocs contigus (principaux et miroir) dans la région chaude"
      },
      {
         "PROPERTIES_HEADER",
         "{0} : propriétés"
      },
      {
         "CURRENT_DIRECTORY",
         "Répertoire en cours"
      },
      {
         "CREATE_DIRECTORY",
         "Créer un répertoire"
      },
      {
         "NEW_DIRECTORY",
         "Nouveau répertoire"
      },
      {
         "CREATE_ALIAS",
         "Créer un alias"
      },
      {
         "RENAME_DIRECTORY",
         "Renommer le répertoire"
      },
      {
         "RENAME_ALIAS",
         "Renommer l'alias"
      },
      {
         "RENAME",
         "rename"
      },
      {
         "EDIT_FILE",
         "Modifier un fichier"
      },
      {
         "EDIT_FILE_HEADER",
         "Modifier le fichier : {0}"
      },
      {
         "RENAME_DIRECTORY_ORIG_PROMPT",
         "Nom de répertoire d'origine"
      },
      {
         "RENAME_ALIAS_ORIG_PROMPT",
         "Nom d'alias d'origine"
      },
      {
         "RENAME_DIRECTORY_NEW_PROMPT",
         "Nouveau nom de répertoire"
      },
      {
         "RENAME_ALIAS_NEW_PROMPT",
         "Nouveau nom d'alias"
      },
      {
         "INST_FILE_TAB",
         "Les éléments suivants sont les répertoires, fichiers et bases de données associés aux bases de données gérées dans ce groupe de disques."
      },
      {
         "USER",
         "Utilisateur"
      },
      {
         "USERS",
         "Utilisateurs"
      },
      {
         "GROUPS",
         "Groupes"
      },
      {
         "ACCESS_CONTROL",
         "Contrôle d'accès"
      },
      {
         "ACCESS_CONTROL_USER_INSTR",
         "Pour accéder aux fichiers d'un groupe de disques, les utilisateurs du système d'exploitation doivent disposer de privilèges permettant d'accéder au groupe de disques. Une fois ces privilèges octroyés, les utilisateurs peuvent être ajoutés en tant que membres de groupe. L'utilisateur du système d'exploitation propriétaire du fichier binaire Oracle pour l'instance de base de données est automatiquement ajouté et ne peut pas être enlevé."
      },
      {
         "CURRENT_USERS",
         "Utilisateurs en cours"
      },
      {
         "USER_USERS",
         "Utilisateur(s)"
      },
      {
         "USER_NAME",
         "Nom utilisateur"
      },
      {
         "GROUP_NAME",
         "Nom de groupe"
      },
      {
         "PRIVILEGES",
         "Privilèges"
      },
      {
         "USERS_DESC",
         "Pour permettre aux utilisateurs de se connecter à distance à l'instance ASM avec authentification via un fichier de mots de passe, l'utilisateur doit être créé et doté de privilèges. Le fichier de mots de passe doit être créé à l'aide de l'utilitaire ORAPWD et le paramètre d'initialisation REMOTE_LOGIN_PASSWORDFILE doit être défini sur EXCLUSIVE. Dans un environnement de cluster, lorsque vous créez ou modifiez un utilisateur sur un noeud, cet utilisateur est également créé ou modifié automatiquement pour tous les autres noeuds du cluster en cours d'exécution."
      },
      {
         "GROUPS_DESC",
         "Un groupe contient la liste des utilisateurs du système d'exploitation. Des privilèges d'accès aux fichiers peuvent être octroyés au groupe. Les membres du groupe héritent des privilèges d'accès aux fichiers accordés au groupe."
      },
      {
         "PERMISSIONS",
         "Droits d'accès"
      },
      {
         "OWNERSHIP",
         "Appartenance"
      },
      {
         "OWNER",
         "Propriétaire"
      },
      {
         "GROUP",
         "Groupe"
      },
      {
         "OTHER",
         "Autre"
      },
      {
         "READ_ONLY",
         "Lecture seule"
      },
      {
         "READ_WRITE",
         "Lecture/écriture"
      },
      {
         "NONE",
         "Aucun"
      },
      {
         "OWNER_INSTR",
         "Pour modifier le propriétaire d'un fichier, vous devez vous connecter en tant qu'administrateur ASM."
      },
      {
         "GROUP_INSTR",
         "Pour modifier le groupe d'un fichier, vous devez vous connecter en tant qu'administrateur ASM, sauf si vous êtes propriétaire de ce fichier, et propriétaire ou membre du groupe indiqué."
      },
      {
         "PERMISSIONS_INSTR",
         "Seul le propriétaire du fichier ou l'administrateur ASM peut modifier les droits d'accès d'un fichier. Le contrôle d'accès aux fichiers d'un groupe de disques doit être activé pour que ces droits d'accès prennent effet."
      },
      {
         "SEARCH",
         "Rechercher"
      },
      {
         "USERS_SUMMARY",
         "Table des privilèges utilisateur"
      },
      {
         "EDIT_USER",
         "Modifier un utilisateur : {0}"
      },
      {
         "CREATE_USER",
         "Créer un utilisateur"
      },
      {
         "AVAILABLE_PRIVILEGES",
         "Privilèges disponibles"
      },
      {
         "GRANTED_PRIVILEGES",
         "Privilèges accordés"
      },
      {
         "OLD_PASSWORD",
         "Mot de passe en cours"
      },
      {
         "NEW_PASSWORD",
         "Nouveau mot de passe"
      },
      {
         "CONFIRM_NEW_PASSWORD",
         "Confirmer le nouveau mot de passe"
      },
      {
         "PASSWORD",
         "Mot de passe"
      },
      {
         "CONFIRM_PASSWORD",
         "Confirmer le mot de passe"
      },
      {
         "DELETE_USER_INSTR",
         "L'utilisateur supprimé ne pourra pas se connecter à distance à l'instance ASM avec authentification via un fichier de mots de passe."
      },
      {
         "SURE_DELETE_USER",
         "Souhaitez-vous supprimer l''utilisateur {0} ?"
      },
      {
         "CREATE_USER_SUCC_MSG",
         "{0} {1} a été créé"
      },
      {
         "EDIT_USER_SUCC_MSG",
         "{0} {1} a été modifié"
      },
      {
         "PASSWORD_NOT_SAME",
         "Le mot de passe et la saisie de confirmation doivent être identiques"
      },
      {
         "MEMBERS",
         "Membres"
      },
      {
         "EDIT_USER_GROUP",
         "Modifier le groupe : {0}"
      },
      {
         "CREATE_USER_GROUP",
         "Créer un groupe"
      },
      {
         "AVAILABLE_USERS",
         "Utilisateurs disponibles"
      },
      {
         "SELECTED_USERS",
         "Utilisateurs sélectionnés"
      },
      {
         "MEMBERS_DESC",
         "Le membres du groupe doivent être des utilisateurs du système d'exploitation valides. Pour ajouter des utilisateurs en tant que membres du groupe, vous pouvez les sélectionner à partir de la liste Utilisateurs disponibles."
      },
      {
         "ADDITIONAL_USERS",
         "Utilisateurs supplémentaires"
      },
      {
         "ADDITIONAL_USERS_TIP",
         "Saisissez une liste de noms utilisateur, séparés par une virgule."
      },
      {
         "CREATE_USERGROUP_SUCC_MSG",
         "Le groupe {0} a été créée."
      },
      {
         "EDIT_USERGROUP_SUCC_MSG",
         "Le groupe {0} a été modifié."
      },
      {
         "DELETE_SURE_USERGROUP_MSG",
         "Voulez-vous supprimer les groupes suivants {0} ?"
      },
      {
         "DELETE_USERGROUP_SUCC_MSG",
         "Les groupes {0} ont été supprimés."
      },
      {
         "DG_ADD_OS_USER",
         "Groupe de disques : {0}"
      },
      {
         "DG_ADD_OS_USER_INSTR",
         "Indiquez les utilisateurs du système d'exploitation à ajouter à ce groupe de disques. Les utilisateurs bénéficiant déjà de privilèges pour ce groupe de disques ne peuvent pas être ajoutés de nouveau."
      },
      {
         "OPERATING_SYSTEM_USERS",
         "Utilisateurs du système d'exploitation"
      },
      {
         "OPEARTING_SYSTEM_USERS_TIP",
         "Entrez la liste des utilisateurs du système d'exploitation, séparés par une virgule."
      },
      {
         "ADD_USER",
         "Ajouter un utilisateur"
      },
      {
         "REMOVE_USER",
         "Enlever un utilisateur"
      },
      {
         "REMOVE_USER_INSTR",
         "Sélectionnez des utilisateurs dans la liste pour supprimer leurs privilèges d'accès à ce groupe de disques."
      },
      {
         "ADD_OS_USER_SUCC_MSG",
         "Les utilisateurs {0} ont été ajoutés à ce groupe de disques."
      },
      {
         "REMOVE_OS_USER_SUCC_MSG",
         "Les utilisateurs sélectionnés ont été enlevés de ce groupe de disques."
      },
      {
         "GROUP_HINT",
         "Le nom de groupe fait la distinction entre les majuscules et les minuscules"
      },
      {
         "FILES_SUMMARY",
         "Fichiers de base de données"
      },
      {
         "PROPERTIES",
         "Propriétés"
      },
      {
         "PHYSICAL_SIZE",
         "Taille physique (ko)"
      },
      {
         "LOGICAL_SIZE",
         "Taille logique (ko)"
      },
      {
         "OSM_FILE",
         "Fichier ASM"
      },
      {
         "ALIAS_NAME",
         "Alias"
      },
      {
         "SYSTEM_NAME",
         "Nom de système"
      },
      {
         "DIR_NAME",
         "Nom de répertoire"
      },
      {
         "PARENT_DIRECTORY",
         "Répertoire parent"
      },
      {
         "CREATE_DATE",
         "Date de création"
      },
      {
         "MODIFY_DATE",
         "Date de modification"
      },
      {
         "TYPE",
         "Type"
      },
      {
         "BLOCK_SIZE",
         "Taille de bloc (octets)"
      },
      {
         "BLOCKS",
         "Blocs"
      },
      {
         "SYSTEM_DIR",
         "Répertoire système"
      },
      {
         "USER_DIR",
         "Répertoire créé par l'utilisateur"
      },
      {
         "ERROR_NEED_DISKGROUP_NAME",
         "Vous devez indiquer le nom du groupe de disques"
      },
      {
         "ERROR_NEED_TEMPLATE_NAME",
         "Vous devez indiquer un nom de modèle"
      },
      {
         "ERROR_NEED_ATLEAST_ONE_DISK",
         "Sélectionnez les disques à ajouter au groupe de disques"
      },
      {
         "ERROR_NEED_ATLEAST_TWO_DISKS",
         "Vous avez besoin d'au moins deux disques pour créer un groupe de disques"
      },
      {
         "ERROR_NEED_ALIAS_NAME",
         "Vous devez indiquer un nom d'alias."
      },
      {
         "ERROR_NEED_DIRECTORY_NAME",
         "Vous devez indiquer un nom de répertoire."
      },
      {
         "ERROR_NEED_OLD_PWD",
         "Vous devez indiquer le mot de passe en cours."
      },
      {
         "HINT_NEED_OLD_PWD",
         "Obligatoire pour modifier le mot de passe si vous n'êtes pas connecté en tant que SYSASM."
      },
      {
         "OSM_LOGIN",
         "Connexion à Automatic Storage Management"
      },
      {
         "ERROR_POSITIVE_DISK_SIZE",
         "Entrez un nombre positif"
      },
      {
         "ERROR_POSITIVE_DISK_REPAIR_TIME",
         "Entrez un nombre positif à virgule flottante"
      },
      {
         "SELECT_SAME_OBJECT",
         "Sélectionnez un objet similaire pour l'opération"
      },
      {
         "SYSTEM_FILE_NO_DELETE",
         "Impossible de supprimer les fichiers système"
      },
      {
         "DIRECTORY_NO_MULTI_DELETE",
         "Vous ne pouvez supprimer qu'un seul répertoire"
      },
      {
         "SELECT_SINGLE_OBJECT",
         "Sélectionnez un seul objet pour cette opération"
      },
      {
         "NO_SERVICED_DBS",
         "(Aucune base de données)"
      },
      {
         "SERVICED_DBS",
         "Bases de données gérées"
      },
      {
         "DISK_IO_RESPONSE",
         "Temps de réponse E/S disque"
      },
      {
         "AVAILABILITY",
         "Disponibilité"
      },
      {
         "ALERTS",
         "Alertes"
      },
      {
         "MANUAL",
         "Manuellement"
      },
      {
         "AUTO30",
         "Automatiquement (30 s)"
      },
      {
         "VIEW",
         "Visualiser"
      },
      {
         "DEFAULT",
         "Récapitulatif d'E/S"
      },
      {
         "DETAILED",
         "Lectures/Ecritures"
      },
      {
         "DG_USAGE",
         "Utilisation du groupe de disques"
      },
      {
         "DG_IO_RESPONSE",
         "Temps de réponse d'E/S du groupe de disques"
      },
      {
         "RESPONSE_TIME",
         "Temps de réponse"
      },
      {
         "DG_READ_RESPONSE",
         "Temps de réponse de lecture du groupe de disques"
      },
      {
         "DG_WRITE_RESPONSE",
         "Temps de réponse d'écriture du groupe de disques"
      },
      {
         "DG_IO_PS",
         "Opérations d'E/S sur le groupe de disques"
      },
      {
         "DG_READS_PS",
         "Lectures du groupe de disques"
      },
      {
         "DG_WRITES_PS",
         "Ecritures du groupe de disques"
      },
      {
         "THROUGHPUT",
         "Débit"
      },
      {
         "DG_IO_THROUGHPUT",
         "Débit du groupe de disques"
      },
      {
         "DG_READ_THROUGHPUT",
         "Débit de lecture du groupe de disques"
      },
      {
         "DG_WRITE_THROUGHPUT",
         "Débit d'écriture du groupe de disques"
      },
      {
         "IO_RESPONSE_TIME",
         "Temps de réponse d'E/S"
      },
      {
         "READ_RESPONSE_TIME",
         "Temps de réponse de lecture"
      },
      {
         "WRITE_RESPONSE_TIME",
         "Temps de réponse d'écriture"
      },
      {
         "OPERATIONS_PS_TITLE",
         "Opérations par seconde"
      },
      {
         "IO_PS",
         "E/S par seconde"
      },
      {
         "OP_SIZE",
         "Taille d'opération"
      },
      {
         "READS_PS",
         "Lectures par seconde"
      },
      {
         "WRITES_PS",
         "Ecritures par seconde"
      },
      {
         "IO_THROUGHPUT",
         "Débit d'E/S"
      },
      {
         "READ_THROUGHPUT",
         "Débit de lecture"
      },
      {
         "WRITE_THROUGHPUT",
         "Débit d'écriture"
      },
      {
         "DG_CLUSTER_EXPLANATION",
         "Cette page affiche des informations globales sur les performances du cluster. Utilisez les liens, sous les graphiques, pour visualiser des graphiques affichant les performances de membres individuels du cluster."
      },
      {
         "ERR_GET_DISK_IO_DATA",
         "Impossible d''extraire les statistiques d''E/S du groupe de disques {0}. Erreur : {1}"
      },
      {
         "DG_IO_ALT_TEXT",
         "Aucune donnée de statistiques d'E/S trouvée"
      },
      {
         "DG_IO_SUMMARY",
         "Statistiques d'E/S du groupe de disques"
      },
      {
         "DISK_IO_STATISTICS",
         "Statistiques E/S disque"
      },
      {
         "DG_IO_CUMULATIVE_SUMMARY",
         "Statistiques d'E/S cumulées du groupe de disques"
      },
      {
         "ACCUMULATED_SINCE",
         "Cumul depuis"
      },
      {
         "AVG_RESPONSE_TIME",
         "Temps de réponse moyen (ms)"
      },
      {
         "AVG_THROUGHPUT",
         "Débit moyen (Mo par seconde)"
      },
      {
         "TOTAL_READS",
         "Nombre total d'appels de lecture"
      },
      {
         "TOTAL_WRITES",
         "Nombre total d'appels d'écriture"
      },
      {
         "TOTAL_IO",
         "Nombre total d'appels d'E/S"
      },
      {
         "TOTAL_READ_ERRS",
         "Nombre total d'erreurs de lecture"
      },
      {
         "TOTAL_WRITE_ERRS",
         "Nombre total d'erreurs d'écriture"
      },
      {
         "MS_PER_OPERATION",
         "MS par opération"
      },
      {
         "MS_PER_READ",
         "MS par lecture"
      },
      {
         "MS_PER_WRITE",
         "MS par écriture"
      },
      {
         "MB_PER_SECOND",
         "Mo par seconde"
      },
      {
         "MB_PER_OPERATION",
         "Mo par opération"
      },
      {
         "MS_UOM",
         "ms"
      },
      {
         "IO_UOM",
         "Opérations d'E/S"
      },
      {
         "IO_PS",
         "E/S par seconde"
      },
      {
         "READS_UOM",
         "Lectures"
      },
      {
         "WRITES_UOM",
         "Ecritures"
      },
      {
         "MB_PS_UOM",
         "Mo par seconde"
      },
      {
         "MB_UOM",
         "Mo"
      },
      {
         "MB_PER_IO",
         "Mo par E/S"
      },
      {
         "MB_PER_READ",
         "Mo par lecture"
      },
      {
         "MB_PER_WRITE",
         "Mo par écriture"
      },
      {
         "IO_SIZE",
         "Taille d'E/S"
      },
      {
         "READ_SIZE",
         "Taille de lecture"
      },
      {
         "WRITE_SIZE",
         "Taille d'écriture"
      },
      {
         "IO",
         "E/S"
      },
      {
         "IO_STATISTICS",
         "Statistiques d'E/S"
      },
      {
         "CUMULATIVE_STATISTICS",
         "Statistiques cumulées"
      },
      {
         "READ",
         "Lecture"
      },
      {
         "WRITE",
         "Ecriture"
      },
      {
         "HOT_READS",
         "Lecture dans la zone chaude"
      },
      {
         "HOT_WRITES",
         "Ecritures dans la zone chaude"
      },
      {
         "COLD_READS",
         "Lectures dans la zone froide"
      },
      {
         "COLD_WRITES",
         "Ecritures dans la zone froide"
      },
      {
         "ZONE_IO_DETAILS",
         "Détails d'E/S de la région"
      },
      {
         "ZONE_READ_WRITE_DETAILS",
         "Détails de lecture/d'écriture de la région"
      },
      {
         "PRIMARY_EXTENT_ZONE",
         "Région principale"
      },
      {
         "MIRROR_EXTENT_ZONE",
         "Région miroir"
      },
      {
         "PARAMETERS",
         "Paramètres"
      },
      {
         "DISK_STRING",
         "Chemin de repérage du disque"
      },
      {
         "AUTO_MOUNT_DGS",
         "Groupes de disques en montage automatique"
      },
      {
         "DISK_REPAIR_TIME",
         "Temps de réparation de disque"
      },
      {
         "REPAIR_TIME",
         "Durée de réparation du disque (secondes)"
      },
      {
         "REBALANCE_POWER",
         "Force de rééquilibrage de la charge"
      },
      {
         "APPLY_SUCCESSFUL",
         "Application des modifications réussie."
      },
      {
         "PREFERRED_READ_FGS",
         "Groupes en échec préférés pour la lecture"
      },
      {
         "PREFERRED_READ_FGS_DESC",
         "Indiquez les groupes en échec (séparés par une virgule) dont les disques membres seront désignés comme disques de lecture préférés pour ce noeud. S'il existe plusieurs copies miroir à partir desquelles effectuer la lecture, ASM lira le disque préféré."
      },
      {
         "CONFIG_PARAMETERS",
         "Paramètres de configuration"
      },
      {
         "DISK_STRING_DESC",
         "Ce chemin limite l'ensemble de disques concerné par le repérage. Il doit correspondre au chemin ou au répertoire contenant le disque, par exemple /dev/raw/* pour les systèmes d'exploitation Linux."
      },
      {
         "AUTO_MOUNT_DGS_DESC",
         "Liste des noms de groupe de disques qu'Automatic Storage Manager (ASM) doit monter au démarrage ou lors de l'utilisation de la commande ALTER DISKGROUP ALL MOUNT."
      },
      {
         "REPAIR_TIME_DESC",
         "Cette valeur correspond à la durée de conservation autorisée dans le groupe de disques (en secondes) d'un disque auquel l'état d'échec a été attribué automatiquement à la suite d'une erreur d'E/S."
      },
      {
         "REBALANCE_POWER_DESC",
         "Affecte la vitesse de rééquilibrage du groupe de disques. Les valeurs plus élevées utilisent plus de bande passante d'E/S et leur rééquilibrage se fait plus rapidement. Le rééquilibrage des valeurs moins élevées est plus long, mais utilise moins de bande passante d'E/S. Les valeurs sont comprises entre 1 et 11."
      },
      {
         "CREDENTIALS_HEADER",
         "Spécifier les informations d'identification et de connexion de l'hôte et d'Automatic Storage Management"
      },
      {
         "SPECIFY_CREDENTIALS_DESC",
         "Spécifiez les informations d'identification et de connexion suivantes pour modifier le statut d'Automatic Storage Management."
      },
      {
         "SPECIFY_CREDENTIALS_RESTART_DESC",
         "Spécifiez les informations d'identification et de connexion suivantes pour redémarrer le gestionnaire Automatic Storage Management."
      },
      {
         "SPECIFY_HOST_CREDENTIALS_DESC",
         "Spécifiez le nom utilisateur et le mot de passe OS de connexion à l'ordinateur sur lequel réside Automatic Storage Management."
      },
      {
         "SPECIFY_OSM_CREDENTIALS",
         "Informations d'identification et de connexion d'Automatic Storage Management (ASM)"
      },
      {
         "SPECIFY_OSM_CREDENTIALS_DESC",
         "Spécifiez les informations d'identification et de connexion d'Automatic Storage Management."
      },
      {
         "SYSDBA_OSM_CREDENTIALS_LABEL",
         "Pour modifier le statut, vous devez vous connecter au gestionnaire Automatic Storage Management en tant que SYSDBA ou SYSOPER."
      },
      {
         "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL",
         "Pour le redémarrage, vous devez vous connecter au gestionnaire Automatic Storage Management en tant que SYSDBA ou SYSOPER."
      },
      {
         "SYSASM_OSM_CREDENTIALS_LABEL",
         "Pour modifier le statut, vous devez vous connecter à Automatic Storage Manager (ASM) en tant que SYSASM ou SYSOPER."
      },
      {
         "SYSASM_OSM_CREDENTIALS_RESTART_LABEL",
         "Pour procéder à un redémarrage, vous devez vous connecter à Automatic Storage Manager (ASM) en tant que SYSASM ou SYSOPER."
      },
      {
         "CURRENT_STATE_INFO",
         "L''état en cours d''Automatic Storage Management est {0}."
      },
      {
         "SYSOPER_OPERATION_DESC",
         "Puisque vous êtes connecté en tant que SYSOPER, vous ne pouvez pas accéder aux informations relatives à l'état d'Automatic Storage Management. Si vous avez besoin de connaître le statut en cours d'Automatic Storage Management, connectez-vous en tant que SYSDBA. Sinon, vous pouvez simplement démarrer ou arrêter Automatic Storage Management sans vérifier son état."
      },
      {
         "SPECIFY_OPERATION_DESC",
         "Spécifiez l'opération à effectuer"
      },
      {
         "SHUTDOWN",
         "Arrêter l'instance Automatic Storage Management"
      },
      {
         "MOUNT_DESC",
         "Cette opération vise à monter tous les groupes de disques spécifiés dans le fichier d'initialisation."
      },
      {
         "STATUS_MISMATCH_WARNING",
         "Voici le statut en cours correct d'Automatic Storage Management, bien qu'il ne corresponde pas à celui indiqué sur la page de plan du site."
      },
      {
         "SHUTDOWN_NORMAL_DESC",
         "Automatic Storage Management attend que toutes les bases de données dépendantes soient arrêtées normalement avant son propre arrêt."
      },
      {
         "SHUTDOWN_TRANSACTIONAL_DESC",
         "Automatic Storage Management attend que toutes les bases de données dépendantes soient arrêtées de façon transactionnelle avant son propre arrêt."
      },
      {
         "SHUTDOWN_IMMEDIATE_DESC",
         "Automatic Storage Management attend que toutes les bases de données dépendantes soient arrêtées immédiatement avant son propre arrêt."
      },
      {
         "SHUTDOWN_ABORT_DESC",
         "Arrêt immédiat d'Automatic Storage Management."
      },
      {
         "BOUNCING_ACTIVITY",
         "Redémarrage d'Automatic Storage Management"
      },
      {
         "STARTUP_ACTIVITY",
         "Démarrage d'Automatic Storage Management"
      },
      {
         "SHUTDOWN_ACTIVITY",
         "Arrêt d'Automatic Storage Management"
      },
      {
         "MOUNT_ACTIVITY",
         "Montage du groupe de disques Automatic Storage Management"
      },
      {
         "GENERAL_ACTIVITY",
         "Fonctionnement d'Automatic Storage Management"
      },
      {
         "LONG_OPERATION_DESC",
         "{0} en cours. Veuillez patienter..."
      },
      {
         "START",
         "Démarrer l'instance Automatic Storage Management"
      },
      {
         "MOUNT_DISKGROUP",
         "Monter le groupe de disques"
      },
      {
         "STARTUP_OPTIONS_RESTRICT",
         "Restreindre l'accès à Automatic Storage Management"
      },
      {
         "STARTUP_OPTIONS_RESTRICT_DESC",
         "Ce mode empêche les instances de base de données de se connecter à une instance du gestionnaire de stockage automatique."
      },
      {
         "STARTUP_OPTIONS_FORCE",
         "Forcer le démarrage d'Automatic Storage Management"
      },
      {
         "STARTUP_OPTIONS_FORCE_DESC",
         "Un démarrage forcé entraîne l'abandon de l'arrêt d'Automatic Storage Management, puis son redémarrage."
      },
      {
         "CHANGE_STATE_UPDATE_MESSAGE_TEXT",
         "L''état {0} d''Automatic Storage Management a été remplacé par {1}."
      },
      {
         "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT",
         "L''état d''Automatic Storage Management a été changé en {0}."
      },
      {
         "RESTART_OSM_UPDATE_MESSAGE_TEXT",
         "Le gestionnaire Automatic Storage Management a été redémarré à l'aide des nouveaux paramètres."
      },
      {
         "BAD_BLOCK_RECOVERY_JOB_INSTR",
         "Un travail va être soumis pour la récupération de bloc incorrect. Ce travail peut être soumis afin de s'exécuter immédiatement ou ultérieurement."
      },
      {
         "INVALID_OSM_CREDENTIALS",
         "Connexion à Automatic Storage Management impossible : informations d'identification et de connexion non valides"
      },
      {
         "ERROR_RETRIEVE_OSM_STATUS",
         "Erreur d'extraction du statut en cours du gestionnaire de stockage automatique"
      },
      {
         "SPECIFY_OSM_PASSWORD",
         "Entrer le mot de passe de l'utilisateur Automatic Storage Management"
      },
      {
         "CHANGE_STATUS",
         "Modifier le statut"
      },
      {
         "SHUTDOWN_DESC",
         "arrêter {0} "
      },
      {
         "STARTUP_DESC",
         "démarrer Automatic Storage Management en mode {0}"
      },
      {
         "MOUNT_ONLY_DESC",
         "monter tous les groupes de disques"
      },
      {
         "MISSING_DISK_GROUP_TITLE",
         "Nom du groupe de disques absent"
      },
      {
         "MISSING_DISK_GROUP_MESSAGE",
         "Aucun groupe de disques monté/démonté, en raison d'un paramètre absent dans le fichier d'initialisation."
      },
      {
         "OPERATION_NOT_ALLOWED",
         "Opération non autorisée"
      },
      {
         "RENAME_NOT_ALLOWED",
         "Le changement de nom de l'alias ou du répertoire système n'est pas autorisé"
      },
      {
         "CREATE_ALIAS_NOT_ALLOWED",
         "La création d'un alias dans un alias utilisateur ou un répertoire n'est pas autorisée"
      },
      {
         "EDIT_FILE_NOT_ALLOWED",
         "Sélectionner le fichier système à modifier"
      },
      {
         "ROOT_DELETE_NOT_ALLOWED",
         "Impossible de supprimer la racine du groupe de disques"
      },
      {
         "CREATE_DIR_NOT_ALLOWED",
         "Sélectionnez le répertoire sous lequel créer le nouveau sous-répertoire"
      },
      {
         "NEED_DATABASE_COMPATIBILITY",
         "Entrez un numéro de version valide pour la compatibilité de base de données"
      },
      {
         "NEED_ASM_COMPATIBILITY",
         "Entrez un numéro de version valide pour la compatibilité ASM"
      },
      {
         "NEED_ADVM_COMPATIBILITY",
         "Entrez un numéro de version valide pour la compatibilité de volume ASM"
      },
      {
         "ADVM_COMPATIBILITY_GREATER",
         "La compatibilité de volume ASM doit être inférieure ou égale à la compatibilité ASM, et doit être une version 11.2 ou supérieure."
      },
      {
         "DATABASE_COMPATIBILITY_GREATER",
         "La compatibilité de base de données doit être inférieure ou égale à la compatibilité ASM."
      },
      {
         "CURRENT_VERSION_LESS_THAN_EXISTING",
         "La nouvelle version doit être supérieure à la version en cours."
      },
      {
         "DISMOUNT_DG_OPTIONS",
         "Démonter un groupe de disques : Options"
      },
      {
         "DISMOUNT_DG_OPTIONS_INSTRUCTION",
         "Options de démontage"
      },
      {
         "FORCE",
         "Forcer"
      },
      {
         "NOFORCE",
         "Ne pas forcer"
      },
      {
         "RESTRICTED",
         "Restreint"
      },
      {
         "DO_NOT_FORCE",
         "Ne pas forcer"
      },
      {
         "DISMOUNT_FORCE_DESC",
         "Démonter même si des fichiers sont ouverts (FORCE)"
      },
      {
         "DISMOUNT_NOFORCE_DESC",
         "Echec si des fichiers sont ouverts (NOFORCE)"
      },
      {
         "CONTINUE",
         "Continuer"
      },
      {
         "MEMBER_DISK_COUNT",
         "Disques membres"
      },
      {
         "AVAILABLE_FAILGROUP_COUNT",
         "Nombre de groupes en échec disponible"
      },
      {
         "OFFLINE_FAILGROUP_COUNT",
         "Nombre de groupes en échec hors ligne"
      },
      {
         "CONFIRMATION",
         "Confirmation"
      },
      {
         "ADVANCED_OPTIONS",
         "Options avancées"
      },
      {
         "ALL_MOUNT_SUCC_MSG",
         "Tous les groupes de disques ont été montés"
      },
      {
         "DISMOUNT_ALL_SUCC_MSG",
         "Tous les groupes de disques ont été démontés"
      },
      {
         "DROPDG_OPTIONS",
         "Supprimer le groupe de disques : Options"
      },
      {
         "DROPDG_OPTIONS_INSTRUCTION",
         "Indiquer l'option de suppression du groupe de disques"
      },
      {
         "INCLUDE_CONTENTS",
         "Inclusion de contenu"
      },
      {
         "EXCLUDE_CONTENTS",
         "Exclusion de contenu"
      },
      {
         "INCLUDE_CONTENTS_DESC",
         "Supprime le groupe de disques et tous les fichiers de ce groupe."
      },
      {
         "DELETE_FORCE_DESC",
         "Pour les disques appartenant à un groupe de disques qui ne peut pas être monté, cette option permet à l'utilisateur d'effacer l'en-tête de disque et de le marquer comme ancien en-tête. Soyez prudent lorsque vous définissez cette option car l'instance ASM ne vérifiera pas si le groupe de disques est utilisé par une autre instance ASM."
      },
      {
         "EXCLUDE_CONTENTS_DESC",
         "Supprime le groupe de disques uniquement lorsqu'il est vide."
      },
      {
         "DROPDISK_OPTIONS",
         "Enlever le disque"
      },
      {
         "DROPDISK_OPTIONS_INSTRUCTION",
         "Indiquer l'option de suppression du disque"
      },
      {
         "DROPDISK_FORCE_DESC",
         "La suppression d'un disque via l'option FORCE entraîne l'exclusion immédiate de ce disque du groupe de disques. Aucune opération d'E/S n'est tentée sur le disque et l'en-tête du disque n'est pas effacé."
      },
      {
         "DROPDISK_NOFORCE_DESC",
         "La suppression d'un disque via l'option NOFORCE entraîne la réallocation de toutes les données du disque spécifié et l'effacement de son en-tête afin que ce disque n'apparaisse plus comme membre du groupe de disques."
      },
      {
         "DROPDISK_INFG_OPTIONS",
         "Supprimer des disques dans le groupe de disques : Options"
      },
      {
         "DROPDISK_IINFG_OPTIONS_INSTRUCTION",
         "Tous les disques du groupe de disques seront supprimés. Indiquez l'option de suppression de disques"
      },
      {
         "DROPDISK_INFG_FORCE_DESC",
         "La suppression de disques via l'option FORCE entraîne la suppression immédiate de tous les disques du groupe de disques. Aucune réallocation des données n'est tentée et l'en-tête n'est pas effacé."
      },
      {
         "DROPDISK_INFG_NOFORCE_DESC",
         "La suppression de disques via l'option NOFORCE entraîne la réallocation de toutes les données des disques et l'effacement de l'en-tête du disque afin qu'il n'apparaisse plus comme faisant partie du groupe."
      },
      {
         "DROP_DIRECTORY_OPTIONS",
         "Supprimer le répertoire : Options"
      },
      {
         "DROP_DIRECTORY_OPTIONS_INSTRUCTION",
         "Le répertoire spécifié sera supprimé. Indiquez l'option de suppression de répertoire"
      },
      {
         "DROP_DIRECTORY_FORCE_DESC",
         "La suppression d'un répertoire via l'option FORCE annule le comportement de l'option NOFORCE (option par défaut)."
      },
      {
         "DROP_DIRECTORY_NOFORCE_DESC",
         "La suppression d'un répertoire via l'option NOFORCE n'entraîne pas la suppression du répertoire spécifié s'il contient une définition d'alias."
      },
      {
         "DEFAULT_SIZE",
         "Taille maximale"
      },
      {
         "SPECIFIED_SIZE",
         "Taille indiquée"
      },
      {
         "KBYTES",
         "ko"
      },
      {
         "MBYTES",
         "Mo"
      },
      {
         "GBYTES",
         "Go"
      },
      {
         "TBYTES",
         "To"
      },
      {
         "RESIZE_DISK_OPTIONS",
         "Redimensionner le disque"
      },
      {
         "RESIZE_DISK_OPTIONS_INSTRUCTION",
         "Indiquer l'option de redimensionnement de disque"
      },
      {
         "RESIZE_DEFAULT_DESC",
         "Redimensionner le disque à sa capacité maximale."
      },
      {
         "RESIZE_SPECIFIED_DESC",
         "Redimensionner le disque à la capacité mentionnée."
      },
      {
         "RESIZE_FAILGROUP_OPTIONS",
         "Redimensionner les disques du groupe d'échec : Options"
      },
      {
         "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION",
         "Indiquer l'option de redimensionnement des disques du groupe d'échec"
      },
      {
         "RESIZE_FAILGROUP_DEFAULT_DESC",
         "Le redimensionnement avec l'option par défaut entraîne le redimensionnement de tous les disques du groupe d'échec pour leur capacité maximale."
      },
      {
         "RESIZE_FAILGROUP_SPECIFIED_DESC",
         "Le redimensionnement avec une taille indiquée entraîne le redimensionnement de tous les disques du groupe d'échec pour la capacité mentionnée."
      },
      {
         "CREATE_DG_IN_PROGRESS",
         "Création de groupe de disques en cours. Veuillez patienter..."
      },
      {
         "ADD_DISK_IN_PROGRESS",
         "Ajout de disques en cours. Veuillez patienter..."
      },
      {
         "OPERATION_ON_INSTANCE",
         "{0} sur {1}"
      },
      {
         "MOUNT_DISKGROUP_WITH_NAME",
         "Monter le groupe de disques {0}"
      },
      {
         "CHECK_DISKGROUP_WITH_NAME",
         "Vérifier le groupe de disques {0}"
      },
      {
         "DISMOUNT_DISKGROUP_WITH_NAME",
         "Démonter le groupe de disques {0}"
      },
      {
         "CREATE_DISKGROUP_WITH_NAME",
         "Créer le groupe de disques {0} sur {1}"
      },
      {
         "MOUNT_ALL_DISKGROUPS",
         "Monter tous les groupes de disques"
      },
      {
         "DISMOUNT_ALL_DISKGROUPS",
         "Démonter tous les groupes de disques"
      },
      {
         "PROCESSING",
         "Traitement : {0}"
      },
      {
         "ERROR_NO_CONNECTION",
         "Erreur : aucune connexion"
      },
      {
         "PROCESS_PLEASE_WAIT",
         "Opération en cours... Veuillez patienter... Vous accéderez automatiquement à l'écran suivant au terme du processus."
      },
      {
         "PROCESS_MOUNTING_DISKGROUP",
         "Le montage du groupe de disques {0} est en cours."
      },
      {
         "PROCESS_DISMOUNTING_DISKGROUP",
         "Le démontage du groupe de disques {0} est en cours."
      },
      {
         "PROCESS_MOUNTING_ALL_DISKGROUPS",
         "Tous les groupes de disques sont en cours de montage."
      },
      {
         "PROCESS_DISMOUNTING_ALL_DISKGROUPS",
         "Tous les groupes de disques sont en cours de démontage."
      },
      {
         "PROCESS_CREATING_DISKGROUP",
         "Le groupe de disques {0} est en cours de création."
      },
      {
         "PROCESS_TO_CANCEL",
         "Si vous cliquez sur Annuler, l'opération prendra fin sur le gestionnaire Automatic Storage Management en cours et les gestionnaires Automatic Storage Management restants seront ignorés."
      },
      {
         "ERROR_CANCELED",
         "L'opération a été annulée par l'utilisateur."
      },
      {
         "CRITICAL_LEGEND",
         "Seuil critique"
      },
      {
         "WARNING_LEGEND",
         "Seuil d'avertissement"
      },
      {
         "OSM_DG_MINIMUM_DISKS",
         "Pour créer un groupe de disques avec une redondance normale, vous avez besoin de disques appartenant à au moins deux groupes d'échec différents"
      },
      {
         "OSM_DG_MINIMUM_DISKS_HIGH",
         "Pour créer un groupe de disques avec une redondance élevée, vous avez besoin de disques appartenant à au moins trois groupes d'échec différents"
      },
      {
         "OSM_DG_MINIMUM_DISKS_EXTERNAL",
         "Pour créer un groupe de disques avec une redondance externe, vous avez besoin d'au moins un disque"
      },
      {
         "OSM_NOFAILURE_WITH_EXTERNAL_DG",
         "Impossible d'indiquer un groupe d'échec pour un groupe de disques avec une redondance externe."
      },
      {
         "CLUSTER_ASM_INSTANCES",
         "Instances ASM du cluster"
      },
      {
         "AVAILABLE_INSTANCES",
         "Instances disponibles"
      },
      {
         "SELECTED_INSTANCES",
         "Instances sélectionnées"
      },
      {
         "SPECIFY_RAC_HEADER",
         "Sélectionner des instances de cluster"
      },
      {
         "SPECIFY_RAC_INSTANCES",
         "Sélectionnez des instances de cluster pour l'opération :"
      },
      {
         "SPECIFY_RAC_INSTANCES_MOUNT",
         "Ce gestionnaire Automatic Storage Management est inclus dans un cluster contenant d'autres gestionnaires ASM. Sélectionnez les gestionnaires ASM membres du cluster sur lequel le groupe de disques doit être monté."
      },
      {
         "SPECIFY_RAC_INSTANCES_DISMOUNT",
         "Ce gestionnaire Automatic Storage Management est inclus dans un cluster contenant d'autres gestionnaires ASM. Sélectionnez les gestionnaires ASM membres du cluster sur lequel le groupe de disques doit être démonté."
      },
      {
         "MOUNT_SPECIFY_RAC_INSTANCES_TITLE",
         "Montage : sélectionnez les gestionnaires Automatic Storage Management inclus dans un cluster"
      },
      {
         "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE",
         "Démontage : sélectionnez les gestionnaires Automatic Storage Management inclus dans un cluster"
      },
      {
         "OSMPAGE_HEADER",
         "Automatic Storage Management : {0}"
      },
      {
         "VIEW_DATA",
         "Visualiser les données"
      },
      {
         "REALTIME_MANUAL",
         "Temps réel : régénération manuelle"
      },
      {
         "REALTIME_AUTO15",
         "Temps réel : régénération toutes les 15 secondes"
      },
      {
         "REALTIME_AUTO30",
         "Temps réel : régénération toutes les 30 secondes"
      },
      {
         "LAST24",
         "Dernières 24 heures"
      },
      {
         "LAST7",
         "7 derniers jours"
      },
      {
         "LAST31",
         "31 derniers jours"
      },
      {
         "DISKGROUPS_DISKS",
         "Groupes de disques et disques"
      },
      {
         "INCLUDE_CONTENTS_HINT",
         "La suppression échoue si un contenu existe et n'a pas été vérifié."
      },
      {
         "BY_DISK",
         "Par disque"
      },
      {
         "IOPS",
         "IOPS"
      },
      {
         "OPERATIONS_PS",
         "Opérations par seconde"
      },
      {
         "ADD",
         "Ajouter"
      },
      {
         "ADD_DISK_DESC",
         "Sélectionnez le disque à ajouter à ce groupe de disques. Cette liste représente tous les disques disponibles à l'emplacement spécifié par le chemin de repérage de disque. Si vous ne voyez pas certains disques qui devraient être disponibles, vous pouvez changer le chemin de repérage de disque dans la configuration de l'instance ASM."
      },
      {
         "ASM_NAME",
         "Nom Automatic Storage Manager (ASM)"
      },
      {
         "TOTAL_SIZE_GB",
         "Taille totale (Go)"
      },
      {
         "DISK_GROUP_USAGE_SIZE",
         "Utilisation du groupe de disques - Taille"
      },
      {
         "ADD_DISKS_CONF",
         "Les disques suivants ont été ajoutés à ce groupe de disques : {0}."
      },
      {
         "REMOVE_OPTIONS",
         "Options de suppression"
      },
      {
         "REMOVE_NOFORCE",
         "Déplacer les données vers d'autres disques (NOFORCE)"
      },
      {
         "REMOVE_FORCE",
         "Enlever le disque sans transférer les données (FORCE)"
      },
      {
         "REMOVE_FORCE_DESC",
         "Selon les attributs de redondance du groupe de disques, les données risquent d'être perdues si vous utilisez cette option."
      },
      {
         "REMOVE_CONF",
         "Le disque {0} a été enlevé."
      },
      {
         "RESIZE_OPTIONS",
         "Options de redimensionnement"
      },
      {
         "RESIZE_CAPACITY",
         "Capacité"
      },
      {
         "RESIZE_CONF",
         "Le disque {0} a été redimensionné à {1} Mo."
      },
      {
         "TEMPLATE_DESC",
         "Chaque type de fichier Oracle dispose d'un modèle par défaut. Les modèles de fichier déterminent : 1) l'activation/la désactivation de la mise en miroir (pour les groupes de disques avec une redondance normale) et 2) le partitionnement large ou détaillé. Vous pouvez également créer des modèles et choisir explicitement de créer des fichiers à l'aide des attributs spécifiés dans un modèle défini par l'utilisateur."
      },
      {
         "NO_EDIT",
         "Aucune modification n'a été apportée au modèle."
      },
      {
         "TEMPLATE_CONF",
         "Le modèle {0} a été modifié."
      },
      {
         "MOUNTED_INST",
         "{0}/{1}"
      },
      {
         "MIRROR_DESC",
         "La mise en miroir ASM protège les données critiques en conservant plusieurs copies des données."
      },
      {
         "STRIPING_DESC",
         "Le partitionnement ASM est une technique permettant de réduire la latence de certaines opérations d'E/S."
      },
      {
         "CREATE_DIR",
         "Indiquez le nom du répertoire à créer dans le répertoire parent."
      },
      {
         "FILE_FILENAME",
         "Fichier : {0}"
      },
      {
         "ALIAS1",
         "Alias"
      },
      {
         "DELETE",
         "Supprimer"
      },
      {
         "REBALANCE_DESC",
         "Le rééquilibrage distribue les données des fichiers uniformément entre tous les disques du groupe. ASM rééquilibre automatiquement un groupe de disques pour chaque ajout ou suppression de disques. Même si un rééquilibrage manuel est rarement obligatoire, l'administrateur peut appeler manuellement un rééquilibrage en cas de besoin. Cette commande permet de définir le niveau de parallélisation de façon dynamique."
      },
      {
         "REBALANCE_INST",
         "Les opérations de rééquilibrage répartissent les données de manière égale entre tous les disques. ASM rééquilibre automatiquement un groupe de disques chaque fois que vous y ajoutez ou en supprimez des disques. Pour effectuer manuellement le rééquilibrage de tous les groupes de disques, spécifiez la force de rééquilibrage de la charge. Plus cette valeur est élevée, plus la bande passante d'E/S est sollicitée et plus l'opération est rapide. Inversement, plus cette valeur est faible, plus l'opération est longue car la bande passante d'E/S est moins sollicitée. Les valeurs sont comprises entre 0 et 11."
      },
      {
         "OPTIONS",
         "Options"
      },
      {
         "CHECK_PENDING",
         "Vérifiez le statut dans la page Opérations en attente."
      },
      {
         "SIZE_GB",
         "Taille (Go)"
      },
      {
         "USED_GB",
         "Utilisé (Go)"
      },
      {
         "TOTAL_GB",
         "Taille totale (Go)"
      },
      {
         "USABLE_FREE_GB",
         "Espace libre utilisable (Go)"
      },
      {
         "FREE_GB",
         "Libre (Go)"
      },
      {
         "CURRENT_DISKGROUP_USAGE_IN_GB",
         "Utilisation (en cours) du groupe de disques (Go)"
      },
      {
         "DISKGROUP_USAGE_IN_GB",
         "Utilisation du groupe de disques (Go)"
      },
      {
         "DISKGROUP_USAGE_HIST_GB",
         "Historique d'utilisation du groupe de disques"
      },
      {
         "LAST_7DAYS_DISKGROUP_USAGE_HIST_GB",
         "Historique de l'utilisation quotidienne d'espace du groupe de disques (7 derniers jours)"
      },
      {
         "SPACE_USED_GB",
         "Espace alloué (Go)"
      },
      {
         "RESIZE_CONF_GB",
         "La nouvelle taille du disque {0} est de {1} Go."
      },
      {
         "REMOVE_INSTR",
         "Cliquez sur OK pour enlever du groupe de disques les disques répertoriés."
      },
      {
         "FORCE_TIP",
         "L'option FORCE exclut immédiatement le disque du groupe de disques. Aucune opération d'E/S n'est tentée sur le disque et l'en-tête du disque n'est pas effacé. Cette option s'avère utile si ASM ne peut plus lire le disque à enlever."
      },
      {
         "REMOVE_REBAL",
         "Quand vous enlevez des disques, une opération de rééquilibrage automatique répartit les données de manière égale entre tous les lecteurs. La puissance (POWER) définie affecte la vitesse de cette opération. Une valeur élevée augmente la consommation de bande passante d'E/S et accélère le rééquilibrage. En revanche, avec une valeur plus faible, le rééquilibrage est plus long, mais utilise moins de bande passante d'E/S."
      },
      {
         "BAD_BLOCK_RECOVERY_HEADER",
         "Récupérer les blocs incorrects pour le disque : {0}"
      },
      {
         "BAD_BLOCK_RECOVERY_INSTR",
         "ASM répare automatiquement les blocs incorrects détectés. Si vous avez détecté des blocs incorrects via d'autres opérations telles que le nettoyage du disque, vous pouvez réparer la plage de blocs endommagés en effectuant cette opération. Entrez les numéros de bloc physique tels qu'ils sont reconnus par le matériel du sous-système de stockage."
      },
      {
         "PHYSICAL_BLOCK_NUM",
         "Numéro de bloc physique"
      },
      {
         "USE_PREF_CREDS",
         "Utiliser les infos d'identification et de connexion stockées dans les préférences"
      },
      {
         "FROM_BLOCK_NUM",
         "De"
      },
      {
         "TO_BLOCK_NUM",
         "A"
      },
      {
         "OVERRIDE_PREF_CREDS",
         "Remplacer les infos d'identification et de connexion stockées dans les préférences"
      },
      {
         "SPECIFY_LOGIN_CREDS",
         "Indiquez le nom utilisateur et le mot de passe"
      },
      {
         "NEED_HOST_USER_NAME",
         "Vous devez indiquer le nom utilisateur de l'hôte."
      },
      {
         "NEED_HOST_PWD",
         "Vous devez indiquer le mot de passe de l'hôte."
      },
      {
         "INVALID_BLOCK_RANGE",
         "La limite supérieure de la plage doit être plus élevée que la limite inférieure."
      },
      {
         "NO_SELECTION",
         "Aucun objet sélectionné pour cette opération."
      },
      {
         "BACKUP_CONFIGURATION",
         "Configuration de sauvegarde"
      },
      {
         "RESTORE_CONFIGURATION",
         "Restaurer la configuration"
      },
      {
         "BAD_BLOCK_RECOVERY",
         "Récupération de bloc incorrecte"
      },
      {
         "HOST_CREDS",
         "Informations d'identification et de connexion d'hôte"
      },
      {
         "HOST_LOGIN_INST",
         "Spécifiez les informations d'identification et de connexion pour cette opération."
      },
      {
         "EXECUTE_CMD",
         "Exécuter la commande"
      },
      {
         "OEM_SHOW_CMD",
         "Oracle Enterprise Manager - Afficher la commande"
      },
      {
         "SINGLE_SELECTION_ONLY",
         "Comme cette opération ne fonctionne que sur un seul disque, sélectionnez un seul disque."
      },
      {
         "SINGLE_SELECTION_DISKGROUP",
         "Comme cette opération ne fonctionne que sur un seul groupe de disques, sélectionnez un seul groupe."
      },
      {
         "SINGLE_SELECTION_USER",
         "Comme cette opération ne porte que sur un seul utilisateur, sélectionnez un seul utilisateur."
      },
      {
         "NO_PREF_CRED_SET",
         "Les infos d'identification et de connexion stockées dans les préférences n'ont pas été définies pour la cible."
      },
      {
         "ALREADY_MOUNTED",
         "Certains disques du groupe sélectionné sont déjà montés."
      },
      {
         "ALREADY_DISMOUNTED",
         "Certains disques du groupe sélectionné sont déjà démontés."
      },
      {
         "INVALID_OP_FOR_DG",
         "Cette opération ne s'applique pas aux groupes de disques. Sélectionnez un groupe d'échec ou un disque, et réessayez."
      },
      {
         "BACKUP_CONFIGURATION",
         "Configuration de sauvegarde"
      },
      {
         "RESTORE_CONFIGURATION",
         "Restaurer la configuration"
      },
      {
         "BAD_BLOCK_RECOVERY",
         "Récupérer les blocs incorrects"
      },
      {
         "HOST_CREDS",
         "Informations d'identification et de connexion d'hôte"
      },
      {
         "LOGIN_CREDS",
         "Informations d'identification et de connexion"
      },
      {
         "HOST_LOGIN_INST",
         "Spécifiez les informations d'identification et de connexion pour cette opération."
      },
      {
         "EXECUTE_CMD",
         "Exécuter la commande"
      },
      {
         "OEM_SHOW_CMD",
         "Oracle Enterprise Manager - Afficher la commande"
      },
      {
         "VIEW_JOB_DETAILS",
         "Visualiser les détails du travail"
      },
      {
         "BLCK_RCVY_JOB_SUBMITTED_W_NAME",
         "Le travail de récupération de bloc incorrecte {0} a été soumis."
      },
      {
         "SECONDS",
         "Secondes"
      },
      {
         "MINUTES",
         "Minutes"
      },
      {
         "HOURS",
         "Heures"
      },
      {
         "DAYS",
         "Jours"
      },
      {
         "LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG",
         "Cette base de données peut utiliser les groupes de disques ASM suivants. Vous êtes actuellement connecté à la base de données gérée par ASM en tant qu'utilisateur SYSDBA. Vous pouvez gérer les ressources ASM associées à la base de données (fichiers, alias, répertoires, modèles, groupes, etc.) tant que vous disposez d'un droit d'accès aux fichiers. Pour accéder aux autres opérations liées à ASM, connectez-vous directement à l'instance ASM via le lien suivant :"
      },
      {
         "LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG",
         "La base de données peut utiliser les groupes de disques ASM suivants pour le stockage. Vous êtes actuellement connecté à l'instance de base de données en tant qu'utilisateur NORMAL. Par conséquent, vous ne disposez peut-être pas de privilèges permettant d'accéder à certaines informations et opérations liées à ASM. Pour accéder aux ressources ASM associées à la base de données (fichiers, alias, répertoires, modèles, groupes, etc.) via l'instance de base de données, vous devez vous connecter à la base de données en tant qu'utilisateur SYSDBA. Pour accéder aux autres opérations liées à ASM, connectez-vous directement à l'instance ASM."
      },
      {
         "ASM_NOT_CONFIGURED_DESC",
         "Certaines propriétés de l'instance ASM n'ont peut-être pas été configurées correctement."
      },
      {
         "FAILURE_GROUPS",
         "Groupes en échec"
      },
      {
         "FAILURE_GROUP_STATUS",
         "Statut du groupe en échec pour la base de données : {0}"
      },
      {
         "FG_DOWN",
         "{0} ({1} arrêté)"
      },
      {
         "FG_TABLE_SUMMARY",
         "Table récapitulative des groupes en échec"
      },
      {
         "SCHEDULE_JOB",
         "Programmer le travail"
      },
      {
         "SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS",
         "L''élément {0} {1} a été créé. Le groupe de disques contient seulement des disques CELL. La compatibilité de base de données est définie sur {2} et la compatibilité ASM sur {3}."
      },
      {
         "ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS",
         "Impossible de créer un groupe de disques contenant à la fois des disques CELL et SYSTEM."
      },
      {
         "SMART_SCAN_CAPABILITY_HEADER",
         "Fonction d'analyse intelligente"
      },
      {
         "SMART_SCAN_NOT_DEFINED",
         "Non défini"
      },
      {
         "SMART_SCAN_NOT_DEINFED_HINT",
         "Les groupes de disques ne peuvent contenir que des disques SYSTEM."
      },
      {
         "SMART_SCAN_ENABLED",
         "Activé"
      },
      {
         "SMART_SCAN_ENABLED_HINT",
         "Les groupes de disques ne peuvent contenir que des disques CELL. La fonction d'analyse intelligente doit être activée de façon explicite une fois le groupe de disques migré, afin que celui-ci ne contienne que des disques CELL. La compatibilité de base de données et ASM doit être définie sur la version 11.1.0.7 ou supérieure."
      },
      {
         "SMART_SCAN_DISABLED",
         "Désactivé"
      },
      {
         "SMART_SCAN_DISABLED_HINT",
         "Les groupes de disques peuvent contenir des disques CELL ou SYSTEM. La fonction d'analyse intelligente doit être désactivée avant la migration du groupe de disques, afin que celui-ci ne contienne que des disques CELL. La compatibilité de base de données et ASM doit être définie sur la version 11.1.0.7 ou supérieure."
      },
      {
         "SMART_SCAN_CELL_TO_MIXED",
         "Le groupe de disques ne contient actuellement que des disques CELL. La fonction d'analyse intelligente doit être désactivée avant l'ajout de tout disque SYSTEM. Pour cela, cliquez sur le bouton Modifier dans la section Attributs avancés de la page d'accueil du groupe de disques."
      },
      {
         "SMART_SCAN_SYSTEM_TO_MIXED",
         "Le groupe de disques ne contient actuellement que des disques SYSTEM. La fonction d'analyse intelligente doit être désactivée avant l'ajout de tout disque CELL. Pour cela, cliquez sur le bouton Modifier dans la section Attributs avancés de la page d'accueil du groupe de disques."
      },
      {
         "SMART_SCAN_DELETE_SUCC_MSG",
         "L''élément {0} {1} a été supprimé. Le groupe de disques ne contiendra que des disques CELL une fois l''opération de rééquilibrage terminée. Ensuite, vous pouvez activer la fonction d''analyse intelligente en cliquant sur le bouton Modifier dans la section Attributs avancés de la page d''accueil du groupe de disques."
      }

    };

}
