/*
 * French localisation table for the label-security and directory administration screens: it maps
 * fixed string keys to French display text. ResourceBundle.getBundle selects this class by its
 * "_fr" suffix when a French locale is requested, and any key missing here is looked up in the
 * parent bundle chain instead. The only code path is getContents, which hands the static table to
 * ListResourceBundle; that class then builds its own key-to-value map from the rows and serves
 * getString and getObject from it. Nothing here changes state after class loading.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The behaviour comes from ListResourceBundle: it takes key/value pairs from getContents, and
 * every lookup then goes through that inherited map. Keys are compared as exact, case-sensitive
 * strings, so an entry whose key contains a space, or starts with one, is found only under that
 * exact spelling. If a key occurs twice in the table, the row loaded later replaces the earlier
 * one in the map. Here the repeated data-label edit title carries identical text both times, so
 * the lookup result is the same either way.
 */
public class OLSOIDMsg_fr extends ListResourceBundle implements OLSOIDMsgID  {

	/**
	 * ListResourceBundle reads this array when it builds its lookup map on the first key request.
	 * It rejects a row whose key or value is null with a NullPointerException at that point, so
	 * every row must keep both elements non-null. The keys must also stay identical to the ones
	 * requested by callers, because a key absent here falls through to the parent bundle instead
	 * of producing French text.
	 */
	@Override
	public Object[][] getContents() {
            // Returns the shared static array itself rather than a copy, so the same object is
            // handed out on each call. Once the inherited map has been built, later changes to the
            // array do not change the results of key lookups.
            return contents;

        }
           
        static final Object[][] contents = {
		{"POLICY_PAGE_TITILE", "Oracle Label Security"},
		{"OLS_HEADER_INSTRUCTION_TEXT", "Oracle Label Security active le contr\u00f4le d'acc\u00e8s bas\u00e9 sur une \u00e9tiquette. "+
			"Il g\u00e8re l'acc\u00e8s aux lignes des tables de base de donn\u00e9es en fonction d'une \u00e9tiquette incluse dans la ligne, "+
			"et en fonction de l'\u00e9tiquette et des privil\u00e8ges associ\u00e9s \u00e0 chaque session utilisateur."},
		{"POLICY_HEADER_TEXT", "R\u00e8gles Label Security"},
		{"POLICY_TABLE_SUMMARY", "Liste des r\u00e8gles Label Security"},
		{"POLICY_CREATOR_TABLE_SUMMARY", "Liste des utilisateurs Enterprise appartenant au groupe de cr\u00e9ateurs de r\u00e8gle."},
		{"POLICY_HEADER_INSTRUCTION_TEXT", "Une r\u00e8gle Label Security "+
			"est un conteneur utilis\u00e9 pour l'ensemble d'\u00e9tiquettes "+
			"(de donn\u00e9es et d'utilisateur), les autorisations des utilisateurs "+
			"et des unit\u00e9s de programme, "+
			"et la mise en oeuvre de r\u00e8gles."},
		{"NO_OBJECT_FOUND", "Aucun objet trouv\u00e9."},
		{"SELECT_ITEMS_AND", "S\u00e9lectionner des \u00e9l\u00e9ments et..."},
		{"NO_ITEMS_FOUND", "Aucun \u00e9l\u00e9ment trouv\u00e9."},
		{"POLICY_NAME", "Nom de r\u00e8gle"},
		{"COLUMN_NAME", "Nom de colonne"},
		{"GENERAL", "G\u00e9n\u00e9ral"},
		{"ADVANCED", "Avanc\u00e9"},
		{"HIDE_COLUMN", "Masquer la colonne de r\u00e8gle"},
		{"HIDE_COLUMN_MSG", "S\u00e9lectionnez cette option pour masquer la colonne de r\u00e8gle dans la table"},
		{"ENFORCEMENT_OPTIONS_HEADER", "Options par d\u00e9faut pour la mise en oeuvre des r\u00e8gles"},
		{" POLICY_COLUMN_MSG_TIP", "Une colonne portant le nom sp\u00e9cifi\u00e9 sera cr\u00e9\u00e9e dans la table \u00e0 laquelle "+
			"vous allez appliquer cette r\u00e8gle. Cette option peut \u00eatre remplac\u00e9e lors de l'application."},
		{"READ_CONTROL", "Pour toutes les interrogations (READ_CONTROL)"},
		{"INSERT_CONTROL", "Pour les op\u00e9rations INSERT (INSERT_CONTROL)"},
		{"UPDATE_CONTROL", "Pour les op\u00e9rations UPDATE (UPDATE_CONTROL)"},
		{"DELETE_CONTROL", "Pour les op\u00e9rations DELETE (DELETE_CONTROL)"},
		{"LABEL_DEFAULT", "Utiliser l'\u00e9tiquette par d\u00e9faut de la session utilisateur pour la mise "+
			"\u00e0 jour de la colonne d'\u00e9tiquette (LABEL_DEFAULT)"},
		{"LABEL_UPDATE", "Op\u00e9rations qui mettent \u00e0 jour la colonne d'\u00e9tiquette (LABEL_UPDATE)"},
		{"LABEL_UPDATE_TIP", "Si LABEL_UPDATE est s\u00e9lectionn\u00e9, l'utilisateur doit, pour modifier une \u00e9tiquette, "+
			"disposer au moins de l'un des privil\u00e8ges suivants : WRITEUP, WRITEDOWN, WRITEACROSS"},
		{"CHECK_CONTROL", "Op\u00e9rations UPDATE et INSERT effectu\u00e9es de mani\u00e8re \u00e0 "+
			"permettre l'acc\u00e8s en lecture (CHECK_CONTROL)"},
		{"CHECK_CONTROL_TIP", "Cela emp\u00eache une fonction de cr\u00e9ation d'\u00e9tiquette "+
			"de modifier l'\u00e9tiquette d'une ligne pour inclure un niveau, un groupe ou une cat\u00e9gorie auxquels "+
			"l'utilisateur qui effectue les modifications ne peut pas acc\u00e9der."},
		{"INVERSE_GROUP", "Inverser les groupes de lecture et d'\u00e9criture de l'utilisateur (INVERSE_GROUP)"},
		{"INVERSE_GROUP_TIP", "Impossible de modifier l'option de configuration de la r\u00e8gle INVERSE_GROUP une fois qu'elle est d\u00e9finie."},
		{"DEFAULT_READ_LABEL", "Etiquette de lecture par d\u00e9faut"},
		{"DEFAULT_ROW_LABEL", "Etiquette de ligne par d\u00e9faut"},
		{"ALL_CONTROL", "(ALL_CONTROL)"},
		{"NO_CONTROL", "Aucune mise en oeuvre de r\u00e8gle"},
		{"APPLY_ENFORCEMENT", "Appliquer les mises en oeuvre de r\u00e8gle"},
		{"POLICY_ADMINISTRATOR", "Administrateurs de r\u00e8gle"},
		{"POLICY_ADMINISTRATOR_TIP", "Seuls les utilisateurs du groupe OracleAdminContext et du groupe d'administrateurs "+
			"de r\u00e8gle sont autoris\u00e9s \u00e0 ex\u00e9cuter les proc\u00e9dures d'administration de la r\u00e8gle."},
		{"AUDIT_OPTIONS_INST_TEXT", "L'activation de l'audit pour une t\u00e2che d'administration de r\u00e8gle "+
			"signifie que, chaque fois que ce type d'op\u00e9ration est effectu\u00e9 pour la r\u00e8gle, "+
			"les informations correspondantes sont enregistr\u00e9es dans la trace d'audit "+
			"Label Security. Oracle Label Security ne fournit aucune \u00e9tiquette pour les "+
			"donn\u00e9es d'audit \u00e9crites dans la trace d'audit du syst\u00e8me d'exploitation. "+
			"Tous les enregistrements d'audit Oracle Label Security sont \u00e9crits directement "+
			"dans cette trace d'audit, m\u00eame si l'audit de syst\u00e8me d'exploitation est "+
			"activ\u00e9. Si l'audit de base de donn\u00e9es est d\u00e9sactiv\u00e9, "+
			"aucun enregistrement d'audit Oracle Label Security n'est g\u00e9n\u00e9r\u00e9. "},
		{"AUDIT_OPTIONS_INST_TEXT_1", "Indiquez les options pour lesquelles effectuer un audit."},
		{"ADD_5_ROWS", "Ajouter 5 lignes"},
		{"SHOW_USERS", "Afficher les utilisateurs"},
		{"USER_NAME", "Nom utilisateur"},
		{"POLICY_ADMINISTRATORS","Administrateurs de r\u00e8gle"},
		{"POLICY_CREATORS","Cr\u00e9ateurs de r\u00e8gle"},
		{"VIEW_POLICY_PAGE_TITLE","Visualiser la r\u00e8gle {0}"},
		{"LEVELS", "Niveaux"},
		{"PROFILE_NAME", "Nom de profil"},
		{"MAXIMUM_READ_LABEL", "Etiquette de lecture maximale"},
		{"MAXIMUM_WRITE_LABEL", "Etiquette d'\u00e9criture maximale"},
		{"MINIMUM_WRITE_LABEL", "Etiquette d'\u00e9criture minimale"},
		{"PRIVILEGES", "Privil\u00e8ges"},
		{"AUDIT_OPTIONS", "Options d'audit"},
		{"LABEL_COMPONENTS", "Composants d'\u00e9tiquette"},
		{"SUBSCRIBED_DATABASES_INSTRUCTION_TEXT", "Seules les bases de donn\u00e9es abonn\u00e9es peuvent utiliser la r\u00e8gle."},
		{"LEVELS_INSTRUCTION_TEXT", "Indique le niveau de confidentialit\u00e9 des informations d'\u00e9tiquette."},
		{"COMPARTMENTS_INSTRUCTION_TEXT", "Cr\u00e9e un degr\u00e9 de finesse sup\u00e9rieur dans une \u00e9tiquette."},
		{"GROUPS_INSTRUCTION_TEXT", "Les groupes sont hi\u00e9rarchiques et peuvent \u00eatre associ\u00e9s \u00e0 un groupe parent."}, 
		{"USER_PROFILES_INSTRUCTION_TEXT", "Les autorisations et les privil\u00e8ges pour les utilisateurs sont d\u00e9finis dans les profils utilisateur."},
		{"POLICY_ADMINS_INSTRUCTION_TEXT", "Utilisateurs avec privil\u00e8ges qui peuvent modifier les param\u00e8tres d'une r\u00e8gle."},
		{"AUDIT_OPTIONS_INSTRUCTION_TEXT", "Permet de suivre les op\u00e9rations d'administration et les privil\u00e8ges de r\u00e8gle."},
		{"SEARCH_BASE", "Base de recherche"},
		{"OPERATION", "Op\u00e9ration"},
		{"ENABLED", "Activ\u00e9"},
		{"AUDIT_BY", "Audit par"},
		{"AUDIT_ON", "Audit de"},
		{"LIST_OF_SUBSCRIBED_DATABASES", "Liste des bases de donn\u00e9es abonn\u00e9es"},
		{"LIST_OF_LEVELS", "Liste des niveaux"},
		{"LIST_OF_COMPARTMENTS", "Liste des cat\u00e9gories"},
		{"LIST_OF_GROUPS", "Liste des groupes"},
		{"LIST_OF_POLICY_ADMINS", "Liste des administrateurs de r\u00e8gle"},
		{"LIST_OF_AUDIT_OPTIONS", "Liste des options d'audit"},
		{"LIST_OF_ENTERPRISE_USERS", "Liste des utilisateurs Enterprise"},
		{"EDIT_POLICY_PAGE_TITLE", "Modifier la r\u00e8gle : {0}"},
		{"CREATE_POLICY_PAGE_TITLE", "Cr\u00e9er une r\u00e8gle"},
		{"AUDITING", "Audit en cours"},
		{"CONFIRMATION_REMOVE_POLICY_CREATORS", "Voulez-vous enlever les utilisateurs {0} du groupe de cr\u00e9ateurs de r\u00e8gle ?"},
		{"CONFIRMATION_DELETE_POLICY", "Voulez-vous supprimer la r\u00e8gle {0} ?"},
		{"DATA_LABEL_PAGE_TITLE", "Etiquettes de donn\u00e9es : {0}"},
		{"DATA_LABEL_HEADER_INSTRUCTION_TEXT", "Une \u00e9tiquette de donn\u00e9es indique le niveau et la nature de la confidentialit\u00e9 de la ligne, ainsi que les crit\u00e8res suppl\u00e9mentaires "+
			"auxquels l'utilisateur doit r\u00e9pondre pour acc\u00e9der \u00e0 cette ligne. L'\u00e9tiquette est stock\u00e9e dans la colonne d'\u00e9tiquette "+
			"pour chaque ligne \u00e0 laquelle la r\u00e8gle Label Security est appliqu\u00e9e."},
		{"LABEL", "Etiquette",},
		{"VIEW_DATA_LABEL_PAGE_TITLE", "Visualiser l''\u00e9tiquette de donn\u00e9es : {0}"},
		{"EDIT_DATA_LABEL_PAGE_TITLE", "Modifier l''\u00e9tiquette de donn\u00e9es : {0}"},
		{"LIST_OF_DATA_LABELS", "Liste des \u00e9tiquettes de donn\u00e9es."},
		{"CREATE_DATA_LABEL_PAGE_TITLE", "Cr\u00e9er une \u00e9tiquette de donn\u00e9es"},
		{"CREATE_DATA_LABEL_INSTRUCTION_TEXT", "Toutes les \u00e9tiquettes doivent contenir un champ de niveau et, \u00e9ventuellement, "+
			"0 \u00e0 n cat\u00e9gories et/ou groupes. Chaque \u00e9tiquette de donn\u00e9es est identifi\u00e9e de fa\u00e7on "+
			"unique par une balise num\u00e9rique."},
		{"LEVEL","Niveau"},
		{"CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT","Le niveau est un classement qui indique la confidentialit\u00e9 des informations "+
			"qu'il \u00e9tiquette. Plus les donn\u00e9es sont confidentielles, plus le niveau est \u00e9lev\u00e9. Chaque \u00e9tiquette "+
			"doit inclure un seul niveau. Bien que des noms longs et abr\u00e9g\u00e9s puissent \u00eatre d\u00e9finis pour le niveau (et "+
			"pour tous les autres \u00e9l\u00e9ments de l'\u00e9tiquette), seul le nom abr\u00e9g\u00e9 appara\u00eet lors de l'extraction. "+
			"Il en va de m\u00eame pour les noms des \u00e9l\u00e9ments durant la manipulation des \u00e9tiquettes"},
		{"COMPARTMENTS","Cat\u00e9gories"},
		{"CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT","Les cat\u00e9gories identifient des zones qui d\u00e9crivent la confidentialit\u00e9 "+
			"des donn\u00e9es \u00e9tiquet\u00e9es, en fournissant un degr\u00e9 de finesse sup\u00e9rieur au sein de l'\u00e9tiquette."},
		{"GROUPS","Groupes"},
		{"CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT","Les groupes identifient les organisations auxquelles les donn\u00e9es appartiennent "+
			"ou qui y acc\u00e8dent. Ils s'av\u00e8rent utiles pour la distribution contr\u00f4l\u00e9e des donn\u00e9es et la r\u00e9action "+
			"rapide aux modifications de ces organisations."},
		{"EDIT_DATA_LABEL_PAGE_TITLE", "Modifier l''\u00e9tiquette de donn\u00e9es : {0}"},
		{"SELECT_VALUE", "S\u00e9lectionner : {0}"},
		{"USER_PROFILE_PAGE_TITLE", "Profils utilisateur : {0}"},
		{"LIST_OF_USER_PROFILES", "Liste des profils utilisateur."},
		{"VIEW_USER_PROFILE_PAGE_TITLE", "Visualiser le profil utilisateur : {0}"},
		{"USER_PROFILE_USER_INSTRUCTION_TEXT", "Un utilisateur Enterprise ajout\u00e9 au profil acquiert les autorisations et les privil\u00e8ges d\u00e9finis dans ce profil."},
		{"LIST_OF_USERS_IN_PROFILE", "Liste des utilisateurs dans le profil."},
		{"EDIT_USER_PROFILE_PAGE_TITLE", "Modifier un profil utilisateur : {0}"},
		{"CREATE_USER_PROFILE_PAGE_TITLE","Cr\u00e9er un profil utilisateur : {0}"},
		{"USERS", "Utilisateurs"},
		{"AUTHORIZATION_TYPES", "Types d'autorisation"},
		{"AUTH_TYPES_INST_TEXT", "S\u00e9lectionnez l'un des types d'autorisation suivants pour l'utilisateur."},
		{"GRANT_PRIV_ONLY","Accorder des privil\u00e8ges uniquement"},
		{"GRANT_LABEL_ONLY","Octroyer des niveaux, des cat\u00e9gories et des groupes uniquement"},
		{"GRANT_BOTH","Octroyer \u00e0 la fois des privil\u00e8ges et des \u00e9tiquettes"},
		{"GRANT_PRIV_ONLY_MSG", "Vous sauterez les \u00e9tapes d'affectation de niveaux, de cat\u00e9gories et de groupes"},
		{"GRANT_LABEL_ONLY_MSG", "Vous sauterez l'affectation de privil\u00e8ges"},
		{"PRIV_INST_TEXT","Les privil\u00e8ges de r\u00e8gle permettent \u00e0 un utilisateur ou \u00e0 "+
			"une unit\u00e9 de programme stock\u00e9e de passer outre \u00e0 certains aspects de la r\u00e8gle "+
			"de contr\u00f4le d'acc\u00e8s bas\u00e9e sur les \u00e9tiquettes. En outre, l'administrateur peut "+
			"autoriser l'utilisateur ou l'unit\u00e9 de programme \u00e0 effectuer des actions sp\u00e9cifiques ; "+
			"il peut notamment permettre \u00e0 un utilisateur de se servir des autorisations d'un autre utilisateur. "+
			"S\u00e9lectionnez des privil\u00e8ges de r\u00e8gle \u00e0 accorder \u00e0 cet utilisateur."},
		{"PRIV_INST_TEXT_1", "Autoriser l'utilisateur \u00e0"},
		{"FULL", "Passer outre \u00e0 tous les contr\u00f4les Label Security (FULL)"},
		{"READ", "Autoriser l'acc\u00e8s en lecture \u00e0 toutes les donn\u00e9es prot\u00e9g\u00e9es par la r\u00e8gle (READ)"},
		{"PROFILE_ACCESS", "Utiliser le profil d'un autre utilisateur via set_access_profile (PROFILE_ACCESS)",},
		{"WRITE_UP", "Augmenter le niveau de confidentialit\u00e9 des donn\u00e9es d'une table (WRITEUP)"},
		{"WRITE_DOWN", "R\u00e9duire le niveau de confidentialit\u00e9 des donn\u00e9es d'une table (WRITEDOWN)"},
		{"WRITE_ACROSS", "Modifier les cat\u00e9gories et les groupes de donn\u00e9es d'une table (WRITEACROSS)"},
		{"COMP_ACCESS", "Passer outre aux contr\u00f4les Label Security en fonction des cat\u00e9gories (COMPACCESS)"},
		{"MAX_READ_INST_TEXT", "Le niveau, les cat\u00e9gories et les groupes ajout\u00e9s ici permettront de g\u00e9n\u00e9rer "+
			"l'\u00e9tiquette de lecture maximale. L'\u00e9tiquette d'\u00e9criture, l'\u00e9tiquette par d\u00e9faut "+
			"et l'\u00e9tiquette de ligne d'un utilisateur ne peuvent comporter qu'un sous-ensemble des "+
			"cat\u00e9gories et des groupes sp\u00e9cifi\u00e9s ici."},
		{"MAX_READ_LEVEL_HEADER","Niveau de lecture maximal"},
		{"MAX_READ_LEVEL_INST_TEXT","Le niveau sp\u00e9cifi\u00e9 constituera le niveau maximal autoris\u00e9 pour tous les membres de ce profil."},
		{"MAX_READ_COMP_HEADER","Cat\u00e9gories de lecture maximales"},
		{"MAX_READ_COMP_INST_TEXT","Pour acc\u00e9der \u00e0 une ligne \u00e9tiquet\u00e9e, l'utilisateur doit disposer d'un droit d'acc\u00e8s \u00e0 toutes les cat\u00e9gories."},
		{"MAX_READ_GROUP_HEADER","Groupes de lecture maximaux"},
		{"MAX_READ_GROUP_INST_TEXT","Pour acc\u00e9der \u00e0 une ligne \u00e9tiquet\u00e9e, l'utilisateur doit disposer d'un droit d'acc\u00e8s \u00e0 au moins un groupe sp\u00e9cifi\u00e9 sur cette ligne."},
		{"LABEL_CONTENT_CONTAINER_HEADER", "Aper\u00e7u des \u00e9tiquettes"},
		{"LABEL_CONTENT_CONTAINER_TEXT", " <p> L'\u00e9tiquette de lecture maximale a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9e \u00e0 partir des niveaux, cat\u00e9gories et groupes s\u00e9lectionn\u00e9s \u00e0 l'\u00e9tape pr\u00e9c\u00e9dente. Vous pouvez personnaliser toutes les \u00e9tiquettes afin qu'elles soient inf\u00e9rieures aux autorisations maximales : " +
			" </p> " +
			" <p> " +
			"- Le niveau de toutes les \u00e9tiquettes peut \u00eatre inf\u00e9rieur ou \u00e9gal au niveau maximal possible. " +
			" </p> " +
			" <p> " +
			"- Les cat\u00e9gories et groupes de toutes les \u00e9tiquettes peuvent \u00eatre un sous-ensemble de ces \u00e9l\u00e9ments tels qu'ils sont d\u00e9finis dans l'\u00e9tiquette de lecture maximale. Tous les groupes/Toutes les cat\u00e9gories font partie de l'\u00e9tiquette de lecture maximale de l'utilisateur." +
			" </p> " +
			" <p> " +
			"- S\u00e9lectionnez Ecriture si vous octroyez des droits d'acc\u00e8s en \u00e9criture sur ce groupe." +
			" </p> " +
			" <p> " +
			"- Si vous s\u00e9lectionnez Par d\u00e9faut, le groupe est plac\u00e9 dans l'\u00e9tiquette de session par d\u00e9faut." +
			" </p> " +
			" <p> " +
			"- Si vous s\u00e9lectionnez Ligne, il est plac\u00e9 dans l'\u00e9tiquette de ligne par d\u00e9faut (ins\u00e9r\u00e9e dans les donn\u00e9es)" +
			" </p> "},
		{"MAX_READ", "Nombre maximal de lectures"},
		{"MAX_WRITE", "Nombre maximal d'\u00e9critures"},
		{"MIN_WRITE", "Nombre minimal d'\u00e9critures"},
		{"DEF_READ", "Lecture par d\u00e9faut"},
		{"DEF_ROW", "Ligne par d\u00e9faut"},
		{"DOES_NOT_EXIST", "Plusieurs composants d'\u00e9tiquette n'existent pas ou ne font pas partie de l'\u00e9tiquette Nombre maximal de lectures"},
		{"SHOW_MAX_READ_LEVEL", "Afficher les niveaux"},
		{"SHOW_MAX_READ_COMPARTMENTS", "Afficher les cat\u00e9gories"},
		{"SHOW_MAX_READ_GROUPS", "Afficher les groupes"},
		{"LABELS", "Etiquettes"},
		{"REVIEW", "R\u00e9capitulatif"},
		{"GO", "Ex\u00e9cuter"},
		{"CREATE", "Cr\u00e9er"}, 
		{"VIEW", "Visualiser"},
		{"EDIT", "Modifier"},
		{"DELETE", "Supprimer"},
		{"DATA_LABELS", "Etiquettes de donn\u00e9es"},
		{"USER_PROFILES", "Profils utilisateur"},
		{"CANCEL", "Annuler"},
		{"SELECT", "S\u00e9lectionner"},
		{"ADD","Ajouter"},
		{"REMOVE","Enlever"},
		{"OK","OK"},
		{"APPLY", "Appliquer"},
		{"REVERT", "R\u00e9tablir"},
		{"FINISH", "Fin"},
		{"NAME","Nom"},
		{"LABEL COLUMN", "Colonne d'\u00e9tiquette"},
		{"SUBSCRIBED_DATABASES", "Bases de donn\u00e9es abonn\u00e9es"},
		{"ADMINISTRATORS", "Administrateurs"},
		{"RELATED_LINKS", "Liens associ\u00e9s"},
		{"USER", "Utilisateur"},
		{"SELECT_USER", "S\u00e9lectionner : Utilisateur"},
		{"MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT","Utilisez le lien ci-dessous afin d'autoriser les utilisateurs Enterprise pour Label Security."},
		{"MANAGE_ENTERPRISE_USERS","G\u00e9rer les utilisateurs Enterprise"},
		{"POLICY_CREATORS_GROUP", "Cr\u00e9ateur de r\u00e8gle"},
		{"POLICY_CREATORS_GROUP_HEADER_TEXT","Un membre du groupe de cr\u00e9ateurs de strat\u00e9gie peut cr\u00e9er, parcourir ou supprimer "+
			"des r\u00e8gles Label Security et des administrateurs de r\u00e8gle associ\u00e9s. Il ne peut effectuer aucune t\u00e2che "+
			"d'administration de r\u00e8gle."},
		{"POLICY_CREATORS_GROUP_TIP_TEXT","Seuls les membres du groupe OracleContextAdmins peuvent ajouter ou enlever des membres dans le "+
			"groupe de cr\u00e9ateurs de r\u00e8gle."},
		{"STATUS","Statut"},
		{"ERROR","Erreur"},
		{"POLICY_CREATED_SUCCESSFULLY","La r\u00e8gle {0} a \u00e9t\u00e9 cr\u00e9\u00e9e."},
		{"POLICY_UPDATED_SUCCESSFULLY","La r\u00e8gle {0} a \u00e9t\u00e9 mise \u00e0 jour."},
		{"POLICY_DELETED_SUCCESSFULLY", "La r\u00e8gle {0} a \u00e9t\u00e9 supprim\u00e9e."},
		{"DATA_LABEL_CREATED_SUCCESSFULLY", "L''\u00e9tiquette de donn\u00e9es {0} a \u00e9t\u00e9 cr\u00e9\u00e9e."},
		{"DATA_LABEL_UPDATED_SUCCESSFULLY", "L''\u00e9tiquette de donn\u00e9es {0} a \u00e9t\u00e9 mise \u00e0 jour."},
		{"DATA_LABEL_DELETED_SUCCESSFULLY", "L''\u00e9tiquette de donn\u00e9es {0} a \u00e9t\u00e9 supprim\u00e9e."},
		{"DATA_LABEL_UNABLE_TO_DELETE", "Erreur lors de la suppression de l''\u00e9tiquette de donn\u00e9es {0} : {1}"},
		{"DATA_LABEL_CONFIRMATION_ON_DELETE", "Voulez-vous supprimer l''\u00e9tiquette de donn\u00e9es {0} ?"},
		{"USER_PROFILE_CREATED_SUCCESSFULLY","Le profil utilisateur {0} a \u00e9t\u00e9 cr\u00e9\u00e9."},
		{"USER_PROFILE_UPDATED_SUCCESSFULLY","Le profil utilisateur {0} a \u00e9t\u00e9 mis \u00e0 jour."},
		{"USER_PROFILE_DELETED_SUCCESSFULLY","Le profil utilisateur {0} a \u00e9t\u00e9 supprim\u00e9."},
		{"USER_PROFILE_UNABLE_TO_DELETE", "Erreur lors de la suppression du profil utilisateur {0} : {1}"},
		{"USER_PROFILE_CONFIRMATION_ON_DELETE", "Voulez-vous supprimer le profil utilisateur {0} ?"},
		{"SUCCESS_MOD_OBJ", "L'objet a \u00e9t\u00e9 modifi\u00e9"},
		{"INFORMATION","Informations"},
		{"VALIDATION_ERROR", "Erreur de validation"},
		{"EXAMINE_AND_CORRECT", "Examinez et corrigez les erreurs suivantes, puis r\u00e9essayez :"},
		{"V_CANNOT_BE_EMPTY","{0} ne peut pas \u00eatre vide"},
		{"V_ALREADY_EXISTS" ,"{0} existe d\u00e9j\u00e0 dans Oracle Internet Directory"},
		{"V_ENFORCEMENT_OPTION", "Aucune option de mise en oeuvre n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e. "+
			"Choisissez l'option NO_CONTROL si aucune mise en oeuvre ne doit \u00eatre appliqu\u00e9e."},
		{"SHORT_NAME","Nom abr\u00e9g\u00e9"},
		{"NUM_TAG", "Balise num\u00e9rique"},
		{"PARENT_SHORT_NAME","Nom abr\u00e9g\u00e9 du parent"},
		{"ENFORCEMENT_OPTION", "Option de mise en oeuvre"},
		{"LONG_NAME","Nom complet"},
		{"UNABLE_TO_CONNECT_TO_OID","Impossible de se connecter \u00e0 Oracle Internet Directory."},
		{"UNABLE_TO_ADD_POLICY_CREATOR","Impossible d'ajouter des utilisateurs au groupe de cr\u00e9ateurs de r\u00e8gle."},
		{"UNABLE_TO_REMOVE_POLICY_CREATOR","Impossible d'enlever des utilisateurs du groupe de cr\u00e9ateurs de r\u00e8gle."},
		{"UNABLE_TO_DELETE_POLICY","Erreur lors de la suppression de la r\u00e8gle {0} \u00e0 partir d''OID"},
		{"POLICY_CREATORS_ADDED_SUCCESSFULLY","Les utilisateurs {0} ont \u00e9t\u00e9 ajout\u00e9s au groupe de cr\u00e9ateurs de r\u00e8gle."},
		{"POLICY_CREATORS_REMOVED_SUCCESSFULLY","Les utilisateurs {0} ont \u00e9t\u00e9 enlev\u00e9s du groupe de cr\u00e9ateurs de r\u00e8gle."},
		{"V_EXCEEDS_MAX_LENGTH","{0} d\u00e9passe la longueur maximale autoris\u00e9e."},
		{"V_NUM_TAG_LIMIT","La balise num\u00e9rique ne peut \u00eatre comprise qu'entre 0 et 9999."},
		{"V_HAS_TO_BE_UNIQUE","Plusieurs entr\u00e9es {0} {1} ont \u00e9t\u00e9 trouv\u00e9es. Cette valeur doit \u00eatre unique."},
		{"V_NO_ACTION_PERFORMED","Aucune op\u00e9ration effectu\u00e9e."},
		{"V_TAG_LIMIT", "La balise num\u00e9rique ne peut \u00eatre comprise qu'entre 0 et 9999999."},
		{"V_LEVEL_IS_REQUIRED","Le niveau est obligatoire pour cr\u00e9er une \u00e9tiquette de donn\u00e9es."},
		{"V_PRIVILEGES","Aucun privil\u00e8ge n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9. Autorisez les \u00e9tiquettes si aucun privil\u00e8ge ne doit \u00eatre accord\u00e9."},
		{"V_IS_REQUIRED","{0} est obligatoire."},
		{"V_NOT_A_NUMBER", "Valeur num\u00e9rique comprise entre 0 et 9 999 uniquement."},
		{"EUS_LOGIN_PAGE_INST_TEXT","Entrez les informations d'identification et de connexion d'un administrateur appropri\u00e9."},
		{"OLS_LOGIN_PAGE_INST_TEXT","Entrez des informations d'identification et de connexion Oracle Internet Directory."},
		{"APPCTX_LOGIN_PAGE_INST_TEXT","Entrez les informations d'identification et de connexion d'un administrateur appropri\u00e9."},
		{"HOST", "H\u00f4te"},
		{"PORT", "Port"},
		{"PASSWORD","Mot de passe"},
		{"REALM","Domaine de gestion des identit\u00e9s"},
		{"CONFIGURE","Configurer"},
		{"C_LABEL_SECURITY","Oracle Label Security"},
		{"C_ENTERPRISE_USERS","Enterprise User Security"},
		{"C_APPLICATION_CONTEXT","Contexte d'application initialis\u00e9 globalement"},
		{"C_ORACLE_INTERNET_DIRECTORY_LOGIN","Nom de connexion Oracle Internet Directory"},
		{"C_ORACLE_INTERNET_DIRECTORY","Oracle Label Security - Annuaire activ\u00e9"},
		{"V_INVALID_CREDENTIALS","Informations d'identification et de connexion non valides"},
		{"CONTINUE", "Continuer"},
		{"LOG_OUT_OF_OID","D\u00e9connexion d'OID"},
		{"LOGIN","Connexion"},
		{"ENTERPRISE_DATABASE_SECURITY","Nom de connexion Oracle Internet Directory"},
		{"REALMS", "Domaines de gestion des identit\u00e9s"},
		{"POLICIES","R\u00e8gles"},
		{"DISTINGUISHED_NAME","Nom distinctif (DN)"},
		{"EXAMPLE_COLON","Exemple :"}
		
	};
	


}
