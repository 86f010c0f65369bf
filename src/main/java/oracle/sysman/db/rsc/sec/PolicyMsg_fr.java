/*
 * Supplies French display strings for screens that manage row-level and column-level security
 * policies, policy groups and their driving contexts. It does this as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class when it is asked for
 * the same bundle family with a French locale. On the first key lookup, the bundle machinery calls
 * getContents, turns the returned key/value table into a map and answers every later lookup from
 * that map. Keys not found here are looked up in the parent bundle, if the family has one.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection. The class name must equal the family base
 * name plus the "_fr" suffix, or a French-locale lookup will not find it.
 */
public class PolicyMsg_fr extends ListResourceBundle {

/**
 * This overrides the protected method of ListResourceBundle and widens it to public, so code
 * outside the bundle machinery can also read the whole table. ResourceBundle calls it once, on the
 * first getString or getObject, and caches the result. Later changes to the array are therefore
 * not seen by lookups that have already run.
 */
public Object[][] getContents()
{
    // The method returns the shared static table itself rather than a copy, so every instance of
    // this bundle serves the same entries. Row order does not affect lookups, because the rows are
    // loaded into a hash map keyed by the first element.
    return contents;

}
static final Object contents[][] =
{

{"VIRTUAL_PRIVATE_DATABASE_POLICIES",  "Règles de base de données privée virtuelle"  },
{"VPD_POLICY_GEN_INFO",                "Les règles de base de données privée virtuelle permettent de créer des applications qui mettent en oeuvre des règles de sécurité au niveau de la ligne sur l'objet (table, vue ou synonyme) en attachant des règles de sécurité aux objets et en ajoutant de façon dynamique des prédicats (clauses WHERE) à la fin des instructions SQL qui les interrogent."},
{"VPD_POLICY_INFO",                    "Les règles de sécurité peuvent être appliquées aux tables, aux vues ou aux synonymes (synonymes de tables et de vues uniquement) pour fournir une sécurité au niveau de la ligne, également appelée contrôle d'accès détaillé." },
{"VPD_POLICY_GROUP_INFO",              "Un groupe de règles est un ensemble de règles de sécurité appliquées à une table, une vue ou un synonyme appartenant à une application. Les contextes d'application (appelés contextes de commande) indiquent le groupe de règles en vigueur pour une session utilisateur et implémentent ainsi l'accès détaillé partitionné."},
{"SEARCH_INFO_MAIN_PAGE",              "Indiquez un nom d'objet pour répertorier les règles qui lui sont associées. Si vous le souhaitez, fournissez un nom de règle pour filtrer les résultats." },
{"SEARCH_INFO_GROUP_MAIN_PAGE",        "Indiquez un nom d'objet pour répertorier les groupes de règles qui lui sont associés. Si vous le souhaitez, fournissez un nom de groupe de règles pour filtrer les résultats." },
{"DRIVING_CONTEXT_INFO",               "Cette table contient la liste des différents contextes de commande et attributs correspondants associés à l'objet de schéma auquel s'applique le groupe de règles sélectionné dans la table ci-dessus. Au moins l'un de ces éléments détermine si le groupe de règles sélectionné précédemment est imposé."},
{"ADV_OPTIONS",                        "Avancé"                           },
{"POLICY_NAME",                        "Nom de règle"                     },
{"OBJECT_NAME",                        "Nom d'objet"                      },
{"ADD_POLICY",                         "Ajouter une règle "               },
{"SCHEMA_NAME",                        "Nom de schéma"                    },
{"OBJECT_TYPE",                        "Type d'objet"                     },
{"GROUP_POLICIES",                     "Règles de groupe"                 },
{"OBJECT",                             "Objet"                            },
{"SCHEMA",                             "Schéma"                           },
{"NO_ITEMS_FOUND",                     "Aucun élément trouvé"             },
{"POLICY_GROUP",                       "Groupe de règles"                 },
{"POLICY_GROUP_NAME",                  "Nom du groupe de règles"          },
{"MANAGE_POLICY_GROUP_HDR",            "Gérer {0} : {1}"                  },
{"POLICY",                             "Règle"                            },
{"ENABLE_DISABLE",                     "Activer/Désactiver"               },
{"MANAGE_POLICY_GROUP",                "Gérer"                            },
{"MANAGE_POL_LIST",                    "Sélectionnez un objet (table, vue ou synonyme) et choisissez-lui un nom de groupe unique."},
{"POLICY_LIST_SUMMARY",                "Table Liste des règles"           },
{"EXMP_FOR_OBJECT_NAME",               "Exemple : NomSchéma.NomObjet"     },
{"EXMP_FOR_FUNCTION",                  "Exemple : Schéma.FonctionDeStratégie"},
{"ENABLED",                            "Activé"                          },
{"ENABLE",                             "Activer"                          },
{"NO_COLUMNS_FOUND",                   "Aucune colonne trouvée"           },
{"POLICY_TYPE",                        "Type de règle"                    },
{"ENABLE_TIP",                         "Cochez cette case pour activer la règle après création"},
{"STATIC_POLICY_TIP",                  "Cochez cette case pour créer la règle comme règle statique " },
{"POLICY_FUNCTION",                    "Fonction de règle"                },
{"ENFORCEMENT",                        "Mise en oeuvre"                      },
{"OPERATION_TYPE",                     "Type d'opération"                   },
{"UPDATE_CHECK",                       "Vérification de la mise à jour"   },
{"STATIC_POLICY",                      "Règle statique"                   },
{"LONG_PREDICATE",                     "Prédicat long"                    },
{"INFO_MANAGE_POLICIES",               "Sélectionnez cette option pour ajouter ou enlever des règles dans un groupe ci-dessous."},
{"SECURITY_RELEVANT_COLUMNS",          "Colonnes relatives à la sécurité" },
{"COLUMN_MASKING_BEHAVIOR",            "Comportement de masquage des colonnes"},
{"INSERT",                             "INSERT"         },
{"UPDATE",                             "UPDATE"          },
{"DELETE",                             "DELETE"         },
{"SELECT",                             "SELECT"          },
{"INDEX",                              "INDEX"            },
{"NO_SEARCH_DONE",                     "Aucune recherche effectuée"       },
{"NO_POLICIES_FOUND",                  "Aucune règle trouvée"             },
{"SCHEMA_OBJECT_NAME_FORMAT",          "Le format est incorrect. Il doit s'agir de Schéma.NomObjet" },
{"NAME",                               "Nom" },
{"TYPE",                               "Type"},
{"OEM", "Oracle Enterprise Manager ({0}) - "},
{"VPD_POLICY",                         "VPD_POLICY"},
{"MANAGE_GROUP_POLICIES","Gérer les règles de groupe"},
{"GENERAL","Général"},

{"INFO_POLICY_FUNCTION",
 "Indiquez une fonction de règle pour renvoyer un prédicat servant à filtrer les données. Cette fonction peut également résider dans un package."},

{"TIP_LONG_PREDICATE",
 "Cochez cette case pour autoriser la fonction de règle à renvoyer un prédicat de 32 ko de long maximum. La longueur par défaut est 4 ko."},

{"OVERVIEW_POLICY_TYPES",                    "Aperçu des types de règle"},
{"INFO_STATIC",
 "STATIC - Pour ce type de règle, la fonction de règle n'est exécutée qu'une seule fois et le prédicat est mis en mémoire cache dans la mémoire SGA (System Global Area) pour accélérer les performances. Ne s'applique qu'à un seul objet."},

{"INFO_SHARED_STATIC",
 "SHARED_STATIC - Semblable à STATIC, mais le serveur recherche d'abord un prédicat en mémoire cache généré par la même fonction de règle issue du même type de règle. Partagé entre plusieurs objets. "},

{"INFO_CONTEXT_SENSITIVE",
 "CONTEXT_SENSITIVE - Pour ce type de règle, le serveur réévalue la fonction de règle à l'exécution de l'instruction s'il détecte des modifications de contexte. Il exécute toujours la fonction lors de l'analyse de l'instruction et ne met pas en mémoire cache la valeur renvoyée par cette fonction. Ne s'applique qu'à un seul objet."},

{"INFO_SHARED_CONTEXT_SENSITIVE",
 "SHARED_CONTEXT_SENSITIVE - Pour ce type de règle, la fonction de règle est exécutée lorsque l'objet auquel elle est associée est référencé pour la première fois dans une session de base de données. Les prédicats (clauses WHERE) sont ensuite mis en mémoire cache dans l'UGA (User Global Area) de la mémoire privée. Le serveur recherche d'abord un prédicat en mémoire cache et n'exécute pas la fonction de règle tant que le contexte d'application privé de la session ne change pas. Partagé entre plusieurs objets."},

{"INFO_DYNAMIC",
 "DYNAMIC - Pour ce type de règle, le serveur considère que le prédicat peut être affecté à tout moment par un environnement système ou de session. Ainsi, la fonction de règle est exécutée chaque fois qu'il y a accès à un objet de base de données protégé par la règle. Ne s'applique qu'à un seul objet."},

{"INFO_OPERATION_TYPES",
 "Sélectionnez les types d'opération auxquels la règle s'applique. Il peut s'agir d'une combinaison de SELECT, INSERT, UPDATE, INDEX et DELETE. "},

{"CHECK_OPTION","Vérification de l'insertion/la mise à jour (CHECK OPTION)"},

{"TIP_CHECK_OPTION",
 "Cochez cette case pour autoriser les modifications de la ligne si l'utilisateur peut encore les voir après la mise à jour. Option disponible uniquement si INSERT ou UPDATE est spécifié."},

{"INFO_SEC_REL_COLS",
 "Spécifiez des colonnes relatives à la sécurité si la règle créée vise à appliquer une base de données privée virtuelle (VPD) de niveau colonne."},

{"COLUMN_MASKING","Activer le comportement de masquage des colonnes"},

{"TIP_COLUMN_MASKING",
 "Cochez cette case pour activer le comportement de masquage des colonnes ou la base de données privée virtuelle de niveau colonne."},

{"OVERVIEW_CLVPD",
 "Aperçu de la VPD de niveau colonne et du masquage des colonnes"},

{"CONTAINER_LINE1",
 "La base de données privée virtuelle (VPD) de niveau colonne ne met en oeuvre des règles de sécurité de niveau ligne que lors de l'accès à des colonnes particulières dans l'interrogation de l'utilisateur. Les colonnes contenant des informations confidentielles sont marquées comme Colonnes relatives à la sécurité. La base de données privée virtuelle de niveau colonne s'applique aux tables et aux vues, mais pas aux synonymes. "},

{"CONTAINER_LINE2",
 "Peut être configuré de manière à produire deux comportements distincts, comme suit :"},

{"CONTAINER_LINE3",
 "- Le comportement par défaut, qui restreint le nombre de lignes renvoyées pour une interrogation qui référence des colonnes contenant des informations confidentielles."},

{"CONTAINER_LINE4",
 "- Le comportement de masquage des colonnes de la VPD de niveau colonne, qui affiche toutes les lignes, y compris celles qui référencent des colonnes confidentielles, contrairement au comportement par défaut de la VPD de niveau colonne (qui restreint le nombre de lignes renvoyées). Toutefois, les colonnes confidentielles apparaissent en tant que valeurs NULL."},

{"CONTAINER_LINE5",
 "Les remarques suivantes s'appliquent au masquage des colonnes :"},

{"CONTAINER_LINE6",
 " - Le masquage des colonnes ne s'applique qu'aux instructions SELECT."},

{"CONTAINER_LINE7",
 " - Les conditions de masquage des colonnes générées par la fonction de règle doivent être des expressions booléennes simples, contrairement aux prédicats VPD standard. "},

{"CONTAINER_LINE8",
 " - Pour les applications qui effectuent des calcul ou n'attendent aucune valeur NULL, utilisez une VPD de niveau colonne standard."},

{"CONTAINER_LINE9",
 " - Les options de masquage des colonnes utilisées avec UPDATE AS SELECT ne mettent à jour que les colonnes que l'utilisateur est autorisé à afficher."},

{"CONTAINER_LINE10",
 " - Pour certaines interrogations, le masquage des colonnes peut empêcher l'affichage de certaines lignes."},

{"TIP_UPDATE_CHECK",
 "(Autorise les modifications de la ligne seulement si l'utilisateur peut encore les voir après la mise à jour.)"},
{"ALL_VPD_POLICIES_DESC_TEXT_NLSID",
 "Répertorie toutes les tables et vues avec VPD"},
{"NO_SELECTION_DETECTED", "Aucune sélection détectée. Sélectionnez un élément et réessayez"},
{"POLICY_GROUPS", "Groupes de règles"},
{"POLICY_NANE_NOT_NULL", "Le nom de règle ne peut pas être vide"},
{"POLICY_GROUP_NAME_NOT_NULL", "Le nom du groupe de règles ne peut pas être vide"},
{"OBJECT_NAME_NOT_NULL", "Le nom d'objet ne peut pas être vide"},
{"POLICY_FUNCTION_NOT_NULL", "La fonction de règle ne peut pas être vide"},
{"POLICY_FUNCTION_FORMAT", "Le format est incorrect. Il doit s'agir de Schéma.FonctionDeStratégie"},
{"POLICY_FUNCTION_NOT_FOUND", "La fonction de règle est introuvable"},
{"OBJECT_NAME_NOT_FOUND", "Le nom d'objet est introuvable"},
{"USER_NO_PRIVILEGES", "L'utilisateur n'a pas les privilèges nécessaires pour créer/supprimer des règles"},
{"ALL_POLICY_ADM", "Tous les administrateurs de règle"},
{"ALL_TABLES_WITH_OLS_POLICIES", "Toutes les tables avec règles OLS"},
{"ALL_VPD_POLICIES", "Toutes les règles VPD"}
};
}
