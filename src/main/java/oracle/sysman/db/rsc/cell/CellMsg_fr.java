/*
 * Supplies French text for the 19 keys in CellMsgID. ResourceBundle.getBundle returns this class
 * for locales with language fr, and for fr_CA when no more specific class exists. It links CellMsg
 * as the parent, so absent keys fall back to the base text.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, not CellMsg, so none of the base rows are inherited as Java members;
 * fallback happens only through the getBundle parent chain.
 */
public class CellMsg_fr extends ListResourceBundle {

   @Override
  public Object[][] getContents() {
    // The static array is returned itself, not a copy; ListResourceBundle reads it once into its
    // lookup map, on the first key request.
    return contents;
  }

  /**
   * Apostrophes, and the space before the colon in the instruction row, are plain characters in a
   * Java literal and need no escaping. Accented letters such as é are written literally, so javac
   * must read this file in its saved encoding. With a French locale, getString(CellMsgID.OVERVIEW)
   * returns Aperçu.
   */
  static final Object[][] contents = {
    { CellMsgID.ORACLE_CELL,
      "Oracle Exadata Storage Server"
    },
    { CellMsgID.EXADATA_LIST,
      "Toutes les cellules Exadata"
    },
    { CellMsgID.GO,
      "Visualiser"
    },
    { CellMsgID.VIEW_REPORTS,
      "Rapports"
    },
    { CellMsgID.EXADATA_TABLE_INTRO_TEXT,
      "La table suivante indique les serveurs Exadata Storage Server en cours de surveillance. Si cette base de données utilise un serveur de ce type, mais que celui-ci ne figure pas dans la table, cliquez sur le lien Ajouter les cibles de cellule Exadata sur la page d'accueil de la base de données pour ajouter la cible."
    },
    { CellMsgID.NAME,
      "Nom"
    },
    { CellMsgID.CURRENT_STATUS,
      "Statut en cours"
    },
    { CellMsgID.ALERTS_HEADER,
      "Alertes"
    },
    { CellMsgID.EXADATA_TOP_READS,
      "Taille maximale des lectures sur disque cellule (Mo/sec)"
    },
    { CellMsgID.EXADATA_AVG_READS,
      "Taille moyenne des lectures sur disque cellule (Mo/sec)"
    },
    { CellMsgID.EXADATA_TOP_WRITES,
      "Taille maximale des écritures sur disque cellule (Mo/sec)"
    },
    { CellMsgID.EXADATA_AVG_WRITES,
      "Taille moyenne des écritures sur disque cellule (Mo/sec)"
    },
    { CellMsgID.OVERVIEW,
      "Aperçu"
    },
    { CellMsgID.MANUAL_ADD_CELL_INSTR,
      "Pour ajouter une cible de serveur Oracle Exadata Storage Server (également appelé cellule Exadata), procédez comme suit :"
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP1,
      "Lisez d'abord les instructions sur cette page. Lorsque vous êtes prêt à commencer, cliquez sur le bouton OK. Sinon, cliquez sur le bouton Annuler pour revenir à la page d'accueil de la base de données."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP2,
      "Si ce n'est pas déjà fait, configurez la connexion Secure Shell (SSH) entre l'agent et le serveur Oracle Exadata Storage Server. Pour plus d'informations sur la configuration manuelle d'une connexion SSH sans mot de passe entre l'hôte d'agent et la cellule Exadata, reportez-vous à l'aide en ligne relative à cette page."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP3,
      "Sur la page Agents, cliquez sur le nom de l'agent auquel vous voulez ajouter la cible Oracle Exadata Storage Server."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP4,
      "Sur la page d'accueil de l'agent sélectionné, cliquez sur le bouton Exécuter en regard du menu déroulant Ajouter. Le type de cible Oracle Exadata Storage Server devrait déjà être sélectionné pour vous."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP5,
      "Sur la page Ajouter un serveur Oracle Exadata Storage Server, saisissez le nom de la cellule Exadata dans le champ Nom et les adresses IP de gestion que l'agent peut utiliser pour se connecter au serveur Oracle Exadata Storage Server à des fins de gestion. S'il n'existe qu'une adresse IP de gestion, entrez la même adresse IP dans les deux champs correspondants. Lorsque vous avez terminé, cliquez sur le bouton OK."
    }
   };
}
