/*
 * Supplies the French text for the application-context screens as a ListResourceBundle, so that
 * ResourceBundle lookups for a French locale resolve here by the class-name suffix _fr. The Java
 * resource framework calls getContents on the first key lookup and turns the returned key/value
 * pairs into a lookup table. Each later getString call reads that table. A key that is missing
 * here is sought in any parent bundle in the chain. When no bundle in the chain has the key,
 * lookup ends in MissingResourceException. Only string keys and values are stored.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * A call such as ResourceBundle.getBundle("oracle.sysman.db.rsc.sec.OIDAppCtxtMsg", Locale.FRENCH)
 * loads this class. It has to stay public and keep its implicit no-argument constructor, because
 * the framework creates it by reflection. Callers then use getString with a key, for example
 * "OID_APP_CTXT_OK_TXT", which yields "OK".
 */
public class OIDAppCtxtMsg_fr extends ListResourceBundle
{


  /**
   * ListResourceBundle reads this array to build its lookup table. A null key or value there
   * throws NullPointerException at load time, and a key that is not a String fails the cast. If a
   * key appears twice, the later pair overwrites the earlier one.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Edits made to it after the first
    // lookup do not reach the table that has already been built.
    return contents;
  }

  static final Object[][] contents ={ { "OID_APP_CTXT_MAIN_PAGE_TITLE", "Contextes d'application - Initialis\u00e9s globalement" },
                                      { "OID_APP_CTXT_MAIN_PAGE_SEARCH", "Rechercher" },
                                      { "OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT", "Entrez le nom d'un espace de noms de contexte d'application et, si vous le souhaitez, fournissez un nom de domaine pour filtrer les r\u00e9sultats. " },
                                      { "OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT", "Ins\u00e9rer un contexte" },

  /*
   * Overview section.
   */
                                      { "OID_APP_CTXT_OVERVIEW_HEADER_TXT", "Aper\u00e7u" },

                                      { "OID_APP_CTXT_OVERVIEW_TXT" , " <p> Un contexte d'application initialis\u00e9 globalement (\u00e9galement appel\u00e9 contexte d'application externalis\u00e9) fournit un emplacement centralis\u00e9 pour stocker le contexte d'application de l'utilisateur, ce qui permet aux applications de configurer les contextes de l'utilisateur lors de l'initialisation, en fonction de son identit\u00e9. </p> <p> Le contexte d'application initialis\u00e9 globalement utilise le protocole LDAP, qui stocke la liste des utilisateurs auxquels une application est affect\u00e9e. </p> <p> Enterprise Database Security permet de stocker les attributs de contexte d'application dans Oracle Internet Directory et de les affecter \u00e0 des utilisateurs Enterprise. Ces attributs peuvent \u00eatre extraits automatiquement durant la connexion pour un utilisateur Enterprise donn\u00e9, puis servir \u00e0 initialiser un contexte d'application. </p>" },


                                      { "OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE", "S\u00e9lectionner un domaine " },
                                      { "OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT", "R\u00e9pertorier le contexte d'application" },

  /*
   *
   * Insert context page.
   */
                                      { "OID_APP_CTXT_INSERT_PAGE_TITLE", "Ins\u00e9rer un contexte : " },

  /*
   *
   * Edit context page.
   */
                                      { "OID_APP_CTXT_EDIT_PAGE_TITLE", "Modifier le contexte : " },

  /*
   * Select Method page.
   */
                                      { "OID_APP_CTXT_CHOOSE_METHOD_HEADER", "Choisir un en-t\u00eate " },
                                      { "OID_APP_CTXT_CHOOSE_METHOD_INS_TXT", "Choisissez un fichier LDIF afin d'ajouter les attributs, les valeurs et les utilisateurs Enterprise pour un contexte." },
                                      { "OID_APP_CTXT_LDIF_METHOD_TXT", "Fichier LDIF" },
                                      { "OID_APP_CTXT_UI_METHOD_TXT", "Etape par \u00e9tape avec cet outil" },

  /**
   * Choose Application Domain page.
   */
                                      { "OID_APP_CTXT_INSERT_INS_TXT", "Sp\u00e9cifiez un nom de contexte d'application et le domaine o\u00f9 les valeurs de contexte seront ins\u00e9r\u00e9es" },

  /**
   * List Attribute Value Assignments
   */
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_TITLE", "Affectations de valeurs d'attribut" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT", "Ajoutez ci-dessous des attributs, des valeurs et des utilisateurs Enterprise pour le contexte d'application s\u00e9lectionn\u00e9" },

                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_TXT", "Ajouter un attribut" },

  /*
   * table column names
   * 
   */
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_COL1", "Attribut" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_COL2", "Valeurs" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_COL3", "Utilisateurs" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT", "R\u00e9pertorier les attributs et valeurs d'attribut associ\u00e9s au contexte d'application" },

  /*
   * Add attribute.
   */
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_TITLE", "Ajouter un attribut : " },

  /*
   * Edit attribute.
   */
                                      { "OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE", "Modifier un attribut : " },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT", "Entrez le nom de l'attribut ci-dessous. Cliquez sur le bouton Ajouter une valeur pour ajouter des valeurs possibles pour cet attribut. Cliquez sur le bouton Utilisateurs pour affecter des utilisateurs \u00e0 une valeur d'attribut donn\u00e9e" },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_NAME", "Nom d'attribut" },

  /*
   * Attributes pairs table headings.
   */
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_COL1", "Valeur d'attribut" },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_COL2", "Utilisateurs" },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE", "Ajouter une valeur" },

                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT", "R\u00e9pertorier les valeurs de l'attribut." },

  /*
   * Add Users page.
   */
                                      { "OID_APP_CTXT_ADD_USERS_TITLE", "Utilisateurs" },

  /*
   * Enterprise Users page.
   */
                                      { "OID_APP_CTXT_ADD_USERS_INS_TXT", "La liste des utilisateurs Enterprise peut \u00eatre modifi\u00e9e ci-dessous pour la paire attribut-valeur et le contexte d'application s\u00e9lectionn\u00e9s." },
                                      { "OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE", "Valeur d'attribut" },

                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT", "R\u00e9pertorier les utilisateurs Enterprise pour la valeur d'attribut fournie." },

                                      { "OID_APP_CTXT_ALL_USERS_TITLE", "Ajouter des utilisateurs" },

  /*
   * View context page.
   */

                                      { "OID_APP_CTXT_VIEW_PAGE_TITLE", "Visualiser le contexte d'application : " },

  /**
   * Delete confirmation.
   */

                                      { "OID_APP_CTXT_CONFIRM_DELETE_TITLE", "Confirmation" },
                                      { "OID_APP_CTXT_CONFIRM_DELETE_INS_TXT", "Voulez-vous supprimer ce contexte d'application" },

                                      { "OID_APP_CTXT_NO_TXT", "Non" },
                                      { "OID_APP_CTXT_YES_TXT", "Oui" },
                                      { "OID_APP_CTXT_OK_TXT", "OK" },
                                      { "OID_APP_CTXT_GO_TXT", "Ex\u00e9cuter" },

                                      { "OID_APP_CTXT_VIEW_TXT", "Visualiser" },
                                      { "OID_APP_CTXT_EDIT_TXT", "Modifier" },
                                      { "OID_APP_CTXT_DELETE_TXT", "Supprimer" },
                                      { "OID_APP_CTXT_DOMAIN_TXT", "Domaine" },
                                      { "OID_APP_CTXT_NAME_TXT", "Nom" },
                                      { "OID_APP_CTXT_CONTINUE_TXT", "Continuer" },
                                      { "OID_APP_CTXT_CANCEL_TXT", "Annuler" },
                                      { "OID_APP_CTXT_SELECT_TXT", "S\u00e9lectionner" },
                                      { "OID_APP_CTXT_REMOVE_TXT", "Enlever" },
                                      { "OID_APP_CTXT_ADD_TXT", "Ajouter" },

                                      { "OID_APP_CTXT_TXT", "Contextes d'application" },

  /*
   * Errors.
   */
                                      { "OID_APP_CTXT_VALUE_REQD_TXT", "Valeur obligatoire" },
                                      { "OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "Un attribut portant le m\u00eame nom existe d\u00e9j\u00e0." },
                                      { "OID_APP_CTXT_DN_TXT", "Nom distinctif (DN)" },
                                      { "OID_APP_CTXT_ENT_USERS_SEARCHBASE", "Base de recherche" },
                                      { "OID_APP_CTXT_ENT_USERS_NAME", "Nom" },
                                      { "OID_APP_CTXT_MODIFY_USING_LDIF_TXT", "Modifier avec LDIF" },


                                      { "OID_APP_CTXT_DELETE_OF_TXT", "Suppression du contexte d'application" },
                                      { "OID_APP_CTXT_LDIF_UPDATE_TXT", "Mise \u00e0 jour LDIF" },
                                      /*
                                       * Error messages.
                                       */
                                      { "APPLICATION_CONTEXT_ERROR_MESSAGE_TXT", "Message d'erreur de contexte d'application" },
                                      { "EXAMINE_AND_CORRECT_TXT", "Examiner et corriger" },
                                      { "VALUE_WITH_SAME_NAME_EXISTS_TXT", "Une valeur du m\u00eame nom existe" },
                                      { "VALUE_REQUIRED_TXT", "Valeur d'attribut obligatoire" } };

};
