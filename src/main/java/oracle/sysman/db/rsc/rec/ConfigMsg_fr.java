/*
 * Supplies French display text for a backup configuration screen as a ListResourceBundle. A static
 * two-column table maps fixed string keys to translated labels, tooltips, error messages and
 * progress page text for disk, tape, retention, archived log and compression settings. getContents
 * hands that table to the ListResourceBundle machinery, and ResourceBundle.getBundle uses this
 * class when the requested locale is French. Each key/value row then becomes a lookup entry, so
 * getString(key) returns the French text, and a key absent here is looked up in the parent bundle
 * chain, if there is one. The only state is that static table.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name: the base bundle name plus the "_fr" locale
 * suffix, in the same package. It creates the instance reflectively, so the class must stay public
 * and keep a public no-argument constructor, which here is the implicit default one. Renaming the
 * class or moving it to another package means French requests quietly fall back to the parent
 * bundle's text.
 */
public class ConfigMsg_fr extends ListResourceBundle
{

  /**
   * Returns the contents of this ListResourceBundle.
   * 
   * @return An array of contents (or tag/value pairs).
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance of this bundle shares one
    // table. The superclass reads it to build its key lookup, which is why each inner array must
    // hold exactly two elements, a String key followed by its value. A row of any other shape
    // breaks that lookup for the whole bundle, not just for the one key.
    return contents;
  }

  /**
   * Each row is {key, French text}. The keys are the identifiers the calling code passes to
   * getString, so a retranslation should change only the second element, because renaming a key
   * here makes lookups for it fall through to the parent bundle. Long texts are adjacent literals
   * joined with +, which the compiler folds into one constant string. Each piece therefore ends
   * with a space where the sentence continues: "... sauvegarde sur le disque. " + "Si cet
   * emplacement ..." yields one space between the two sentences, and without it the words would
   * run together. Technical values such as "BZIP2", "ZLIB", "OK" and the ENV=(...) example are
   * shown to the user exactly as written.
   */
  static final Object[][] contents = 
  {
    { "BACKUP_SETTINGS", "Paramètres de sauvegarde" },
    { "DEVICE", "Périphérique" },
    { "BACKUP_SETS", "Ensembles de sauvegarde" },
    { "POLICY", "Règle" },
    { "MMV_PARMS", "Paramètres MMV" },
    //buttons
    { "OK", "OK" },
    { "CANCEL", "Annuler" },
    // Disk parameters
    { "PARALLELISM", "Parallélisme" },
    { "PARALLELISM_TIP", "Flux de données simultanés sur lecteurs de disque" },
    { "DISK_CONFIG", "Paramètres de disque" },
    { "RECOVERY_AREA", "Zone de récupération rapide" },
    // The regular format for disk backups
    { "DISK_FORMAT", "Emplacement de sauvegarde sur le disque" },
    { "DISK_LOCATION_TIP_RA",
        "La zone de récupération rapide est l'emplacement en cours de sauvegarde sur le disque. " +
        "Si cet emplacement ne vous convient pas, indiquez un répertoire ou un groupe de disques existant." },
    { "DISK_LOCATION_TIP_NORA",
        "Répertoire ou groupe de disques existant dans lequel les fichiers de base de données seront sauvegardés. " +
        "Si vous n'indiquez aucun emplacement, les fichiers de base de données seront sauvegardés à l'emplacement par défaut propre à la plate-forme dans le répertoire d'origine Oracle Home. " +
        "Oracle recommande de configurer la zone de récupération rapide comme étant l'emplacement de sauvegarde sur le disque. " +
        "Sinon, indiquez un emplacement situé sur un disque physique différent de celui du répertoire d'origine Oracle Home." },
    { "CONFIGURE_FRA", "Configurer la zone de récupération rapide" },
    { "DISK_LOCATION_TIP_NORA_PRE10",
        "Nom du répertoire ou du groupe de disques existant dans lequel les fichiers de base de données seront sauvegardés. " +
        "Si vous n'indiquez aucun emplacement, les fichiers de base de données seront sauvegardés à l'emplacement par défaut propre à la plate-forme dans le répertoire d'origine Oracle Home. " +
        "Oracle recommande d'indiquer un autre disque que celui sur lequel réside le répertoire d'origine Oracle Home." },
    { "DISK_LOCATION_TIP_RO_RA",
        "Les fichiers de données seront sauvegardés à l'emplacement de la zone de récupération rapide." },
    { "DISK_LOCATION_TIP_RO_DIR",
        "Les fichiers de données seront sauvegardés dans le répertoire ou le groupe de disques indiqué." },
    { "DISK_LOCATION_TIP_RO_DEF",
        "Les fichiers de base de données seront sauvegardés à l'emplacement par défaut propre à la plate-forme, dans le répertoire d'origine Oracle Home." },
    { "DISK_BACKUP_TYPE", "Type de sauvegarde sur disque" },
    { "TAPE_BACKUP_TYPE", "Type de sauvegarde sur bande" },
    { "BACKUP_SET", "Ensemble de sauvegarde" },
    { "BACKUP_SET_TIP",
        "Format de fichier de sauvegarde Oracle permettant des sauvegardes plus efficaces en imbriquant " +
        "plusieurs fichiers de sauvegarde dans un seul fichier de sortie." },
    { "COMPRESSED_BACKUP_SET", "Ensemble de sauvegarde compressé" },
    { "COMPRESSED_BACKUP_SET_TIP",
        "Ensemble de sauvegarde Oracle dans lequel les données sont compressées afin de réduire leur taille." },
    { "IMAGE_COPY", "Copie d'image" },
    { "IMAGE_COPY_TIP",
        "Copie bit par bit des fichiers de base de données qui peut être utilisée telle quelle pour effectuer une récupération." },
    { "TEST_DISK", "Tester la sauvegarde sur disque" },
    // Tape parameters
    { "TAPE_CONFIG", "Paramètres de bande" },
    { "CONFIGURE_TAPE", "Configurer les sauvegardes sur bande" },
    { "NUM_TAPES", "Lecteurs de bande" },
    { "NUM_TAPES_TIP", "Flux de données simultanés sur lecteurs de bande" },
    { "MMV_EXAMPLE",
        "Exemple : ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)" },
    { "MOUNT_TIP",
        "Avant d'effectuer une sauvegarde, vous devez monter des lecteurs de bande. " +
        "Avant de les enregistrer, vérifiez que les paramètres de bande sont valides, en cliquant sur Tester la sauvegarde sur bande." },
    { "MMV_LIBRARY", "Paramètres de la bibliothèque Media Management Vendor (MMV)" },
    { "TEST_TAPE", "Tester la sauvegarde sur bande" },
    { "CLEAR_TAPE_CONFIG", "Effacer la configuration de bande" },
    { "CLEAR_TAPE_CONFIG_SUCCESS", "Configuration de bande effacée" },
    { "DISK_BACKUP_SUCCESS", "Test de la sauvegarde sur disque réussi" },
    { "TAPE_BACKUP_SUCCESS", "Test de la sauvegarde sur bande réussi" },
    { "DISK_BACKUP_FAILURE", "Echec du test de la sauvegarde sur disque" },
    { "TAPE_BACKUP_FAILURE", "Echec du test de la sauvegarde sur bande" },
    // error messages
    { "NO_DEFAULT_BEAN", "Bean par défaut inexistant" },
    { "NO_REP_CONN", "Aucune connexion au référentiel" },
    { "MMV_PARMS_INTRO",
        "Entrez le nom et la valeur de chaque paramètre du logiciel de gestion des supports correspondant. " +
        "La chaîne de paramètre sera construite sur la base de ces noms et valeurs." },
    { "NAME", "Nom" },
    { "VALUE", "Valeur" },
    { "LIMIT_SET_SIZE", "Taille maximale d'ensemble de sauvegarde" },
    { "LIMIT_PIECE_SIZE", "Taille maximale d'élément (fichier) de sauvegarde" },
    { "LIMIT_PIECE_SIZE_TIP",
        "Indiquez une valeur pour restreindre la taille de chaque élément de sauvegarde." },
    { "KBYTES", "ko" },
    { "MBYTES", "Mo" },
    { "GBYTES", "Go" },
    { "COPY_INTRO",
        "Spécifiez le nombre de sauvegardes identiques à générer lors de la sauvegarde sur bande." },
    { "NUM_DF_COPY", "Copies des sauvegardes de fichiers de base de données" },
    { "NUM_DF_COPY_TIP",
        "Indiquez le nombre de copies identiques pour les sauvegardes de fichier de données." },
    { "NUM_AL_COPY", "Copies des sauvegardes de journaux d'archivage" },
    { "NUM_AL_COPY_TIP",
        "Indiquez le nombre de copies identiques pour les sauvegardes de journal d'archivage." },
    { "COPY_TIP",
        "Les paramètres suivants nécessitent une configuration supplémentaire sur différents pools de supports de sauvegarde." },
    // Backup policy parameters
    { "BACKUP_POLICY", "Règle de sauvegarde" },
    { "AUTOBACKUP",
        "Sauvegarder automatiquement le fichier de contrôle et le fichier de paramètres serveur (SPFILE) après " +
        "chaque sauvegarde ou modification la structure de la base de données" },
    { "AUTOBACKUP_LOCATION", "Emplacement du disque de sauvegarde automatique" },
    { "AUTOBACKUP_LOCATION_TIP_RA",
        "Nom du répertoire ou du groupe de disques existant dans lequel le fichier de contrôle et le fichier de paramètres " +
        "persistants côté serveur seront sauvegardés. Si vous n'indiquez aucun emplacement, les fichiers seront sauvegardés à l'emplacement " +
        "de la zone de récupération rapide." },
    { "AUTOBACKUP_LOCATION_TIP_NORA",
        "Nom du répertoire ou du groupe de disques existant dans lequel le fichier de contrôle et le fichier de paramètres " +
        "persistants côté serveur seront sauvegardés. Si vous n'indiquez aucun emplacement, les fichiers seront sauvegardés à l'emplacement par défaut " +
        "propre à la plate-forme, dans le répertoire d'origine Oracle Home. Oracle recommande d'indiquer un autre disque que celui sur lequel réside le " +
        "répertoire d'origine Oracle Home." },
    { "OPTIMIZE",
        "Optimiser une sauvegarde de l'intégralité de la base de données en ignorant les fichiers non modifiés, comme les fichiers de données en lecture seule et hors ligne déjà sauvegardés" },
    { "OPTIMIZE",
        "Optimiser la sauvegarde de l'intégralité de la base de données " +
            "en ignorant les fichiers non modifiés, comme les fichiers de données " +
            "en lecture seule et hors ligne déjà sauvegardés" },
    { "EXCLUDE_TS",
        "Tablespaces exclus de la sauvegarde de l'intégralité de la base de données" },
    { "EXCLUDE_TS_INTRO",
        "Insérez dans cette table les tablespaces à exclure d'une sauvegarde de l'intégralité de la base de " +
        "données. Utilisez le bouton Ajouter pour ajouter des tablespaces à cette table." },
    { "EXCLUDE_TS_TIP",
        "Ces tablespaces peuvent être sauvegardés séparément via une sauvegarde de tablespace." },
    { "EDIT", "Modifier" },
    { "BLOCK_CHANGE_ENABLE",
        "Activer le suivi des modifications de blocs pour accélérer les sauvegardes incrémentielles" },
    { "BLOCK_CHANGE_FILE", "Fichier de suivi des modifications de blocs" },
    { "BLOCK_CHANGE_FILE_TIP",
        "Indiquez un emplacement et un fichier. Sinon, un fichier géré par Oracle sera créé dans la zone de base de données." },
    { "RETENTION_POLICY", "Règle de conservation" },
    { "NO_DELETE", "Conserver toutes les sauvegardes" },
    { "NO_DELETE_TIP", "Vous devez supprimer manuellement toutes les sauvegardes" },
    { "RECOVERY_WINDOW",
        "Conserver les sauvegardes nécessaires à une récupération jusqu'à tout point dans le temps au sein du nombre " +
        "de jours spécifié (récupération jusqu'à un point dans le temps)" },
    { "RECOVERY_WINDOW_TIP", "Fenêtre de récupération" },
    { "DAYS", "Jours" },
    { "REDUNDANCY",
        "Conserver au moins le nombre spécifié de sauvegardes complètes pour chaque fichier de données" },
    { "REDUNDANCY_TIP", "Redondance" },
    { "NUMBER", "Sauvegardes" },
    { "AVAILABLE_TS", "Tablespaces disponibles" },
    { "OVERRIDE_BACKUP_POLICY", "Remplacer la règle de sauvegarde" },
    { "FORCE",
        "Sauvegarder tous les fichiers, y compris les fichiers en lecture seule et hors ligne, dans la " +
        "sauvegarde de l'intégralité de la base de données, même si ces fichiers n'ont pas été modifiés " +
        "depuis la dernière sauvegarde" },
    { "NOEXCLUDE", "Remplacer l'exclusion de tablespace" },
    { "OVERRIDE_RETENTION_POLICY", "Remplacer la règle de conservation" },
    { "NO_KEEP", "Ne pas remplacer la règle de conservation" },
    { "KEEP", "Conserver cette sauvegarde pendant le nombre de jours spécifié" },
    { "KEEP_FOREVER", "Conserver cette sauvegarde indéfiniment" },
    { "NO_POLICY",
        "Aucune règle de sauvegarde ou de conservation ne peut être remplacée pour cette sauvegarde." },
    { "UPDATE_ERR",
        "Une erreur s'est produite lors de la configuration des paramètres de sauvegarde." },
    // -----------------------------
    // test job
    // -----------------------------
    { "PROGRESS_PAGE_HEADER_TAPE", "Tester la sauvegarde sur bande" },
    { "PROGRESS_PAGE_TITLE_TAPE", "Test de la sauvegarde sur bande" },
    { "PROGRESS_PAGE_MESSAGE_TAPE", "Test de la sauvegarde sur bande en cours." },
    { "PROGRESS_PAGE_HEADER_DISK", "Tester la sauvegarde sur disque" },
    { "PROGRESS_PAGE_TITLE_DISK", "Test de la sauvegarde sur disque." },
    { "PROGRESS_PAGE_MESSAGE_DISK", "Test de la sauvegarde sur disque en cours." },
    // Archived log deletion policy
    { "AL_POLICY_HEADER", "Règle de suppression de fichier de journalisation archivé" },
    { "AL_POLICY_NONE", "Aucune" },
    { "AL_POLICY_NONE_TIP",
        "Si une zone de récupération rapide est définie, les fichiers de journalisation archivés sauvegardés " +
        "sur un périphérique tertiaire et considérés obsolètes conformément à la règle de conservation seront supprimés." },
    { "AL_POLICY_STANDBY",
        "Supprimez les fichiers de journalisation archivés une fois appliqués à la base de données de secours" },
    { "AL_POLICY_STANDBY_TIP",
        "Sélectionnez cette règle si vous n'exécutez pas de sauvegarde pour cette base de données." },
    { "AL_POLICY_STANDBY_ALL", "Supprimer des fichiers de journalisation archivés" },
    { "AL_POLICY_SHIPPED_STANDBY_ALL",
        "Après leur expédition vers toutes les bases de données de secours" },
    { "AL_POLICY_ENOUGH_BACKUPS",
        "Supprimez les fichiers de journalisation archivés une fois sauvegardés le " +
        "nombre de fois indiqué" },
    { "AL_POLICY_APPLIED_STANDBY_ALL",
        "Après leur application à toutes les bases de données de secours" },
    { "AL_POLICY_INTRO",
        "Indiquez la règle de suppression des fichiers de journalisation archivés. Ils pourront être supprimés si " +
        "la zone de récupération rapide est saturée." },
    { "MMS_INTRO",
        "Si vous devez configurer un gestionnaire de supports d'un fournisseur tiers, indiquez les " +
        "paramètres de bibliothèque." },
    // Compression algorithm selection
    { "COMPRESS_ALGORITHM", "Algorithme de compression" },
    { "COMPRESS_ALGORITHM_INTRO",
        "Indiquez l'algorithme de compression à utiliser pour les ensembles de sauvegarde compressés sur " +
        "disque et sur bande." },
    { "COMPRESS_OPTION_1", "BZIP2" },
    { "COMPRESS_OPTION_2", "ZLIB" },
    { "BZIP2_TIP_TEXT",
        "Optimisé pour une compression maximale. Consomme plus de ressources UC, mais produit généralement " +
        "des sauvegardes plus compactes." },
    { "ZLIB_TIP_TEXT", 
        "Optimisé pour une plus grande efficacité de l'UC. Requiert l'option Oracle Advanced Compression." },
    { "COMPRESS_NAME", "Nom d'algorithme" },
    { "COMPRESS_NAME_DESC1",
      "Les algorithmes applicables aux paramètres de base de données et à la version compatible en cours sont affichés." },
    { "COMPRESS_NAME_DESC2",
      "L'algorithme de compression en cours a été configuré pour un paramètre de base de données différent ou une autre version compatible. " +
      "Seuls les algorithmes applicables aux paramètres de base de données et à la version compatible en cours sont affichés." },
    { "COMPRESS_RELEASE", "Libérer" },
    { "COMPRESS_RELEASE_DESC",
      "L'algorithme sera configuré à partir de la version indiquée. Vous avez le choix entre la valeur DEFAULT " +
      "et une version spécifique égale à la version compatible de base de données en cours. " +
      "Si vous sélectionnez DEFAULT, les modifications seront placées dans les définitions d'algorithme " +
      "après la mise à niveau de la base de données. Par contre, si vous sélectionnez la valeur compatible, " +
      "la définition d'algorithme sera conservée à partir de cette version de base de données particulière." },
    { "COMPRESS_OPTIMIZE", "Optimiser en vue du chargement" },
    { "COMPRESS_OPTIMIZE_DESC",
      "Contrôle le traitement à effectuer avant la compression. Si elle est activée, cette option permet " +
      "d'optimiser l'utilisation de l'UC et d'éviter le traitement en bloc préalable à la compression. " +
      "Dans le cas contraire, des ressources d'UC supplémentaires sont utilisées pour exécuter ce traitement." }
  };
}
