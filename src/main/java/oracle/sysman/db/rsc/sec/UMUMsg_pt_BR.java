/*
 * Supplies the Brazilian Portuguese text for a user migration wizard as a fixed table of key and
 * text pairs served through Java's resource bundle lookup. Control runs from
 * ResourceBundle.getBundle, which picks this class by its _pt_BR suffix when asked for that
 * locale, to getContents, which hands over the static contents table. The keys cover page titles
 * and step names, directory login labels, realm, creation base, Kerberos and schema mapping
 * explanations, validation messages, and column and button labels. Nothing changes after class
 * loading, and the static array is the only shared data.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly and case-sensitively, so the "TRUE" and "false" rows answer only those
 * spellings. For example, getString("true") finds no row here and goes on to any less specific
 * bundle of the same family, ending in MissingResourceException if none has it. A key added to the
 * wizard needs a row here as well, or Brazilian Portuguese users fall back to whatever text a
 * parent bundle holds.
 */
public class UMUMsg_pt_BR extends ListResourceBundle 
{

      /**
       * ListResourceBundle calls this on the first lookup and copies every pair into a key map,
       * which later lookups use instead of the array. When a key appears twice, the later row
       * replaces the earlier one in that map. "SCHEMA" and "SHARED_SCHEMA_PROMPT" both occur twice
       * with identical text, so the result is the same either way. A null key or value in any row
       * would throw NullPointerException when that map is built, so every row needs two non-null
       * strings.
       */
      public Object[][] getContents()
        {
            // Returns the array itself, not a copy. Because contents has package access, code in
            // this package can reach its rows directly. Changes made before the first lookup would
            // reach the key map, but changes made afterwards would not, since the map is built
            // only once.
            return contents; 
        }

	
      static final Object[][] contents = {
        
        {"PAGE1_LAYOUT_TITLE", "Migrar Usu\u00e1rios : Usu\u00e1rios"},
        {"PAGE2_LAYOUT_TITLE", "Migrar Usu\u00e1rios : Definir Localiza\u00e7\u00e3o do Usu\u00e1rio e Seguran\u00e7a"},
        {"PAGE3_LAYOUT_TITLE", "Migrar Usu\u00e1rios : Esquema e Mapeamentos"},
        {"PAGE4_LAYOUT_TITLE", "Migrar Usu\u00e1rios : Verifica\u00e7\u00e3o e Solu\u00e7\u00e3o de Erros"},
        {"PAGE5_LAYOUT_TITLE", "Migrar Usu\u00e1rios : Revis\u00e3o Final"},
        {"WIZARD_STEP1","Usu\u00e1rios"},
	{"WIZARD_STEP2","Definir Localiza\u00e7\u00e3o do Usu\u00e1rio e Seguran\u00e7a"},
	{"WIZARD_STEP3","Esquema e Mapeamentos"},
	{"WIZARD_STEP4","Verifica\u00e7\u00e3o e Solu\u00e7\u00e3o de Erros"},
	{"WIZARD_STEP5","Verifica\u00e7\u00e3o Final"},

	{"OID_LOGIN_HEADER", "Log-in do Oracle Internet Directory"},
	{"USER","Usu\u00e1rio"},
	{"PASSWORD","Senha"},
	{"PORT","Porta"},
	{"HOST","Host"},

        {"SET_REALM_AND_UCB", "Defina os valores b\u00e1sicos de realm e cria\u00e7\u00e3o de usu\u00e1rio para determinar onde os usu\u00e1rios ser\u00e3o criados no diret\u00f3rio durante a migra\u00e7\u00e3o de usu\u00e1rios. Voc\u00ea tamb\u00e9m pode decidir se vai habilitar esses usu\u00e1rios para autentica\u00e7\u00e3o enterprise baseada em kerberos para o banco de dados."},
        {"IM_REALM_SETTING", "Realm de Gerenciamento de Identidades: Essa defini\u00e7\u00e3o determina qual Realm de Gerenciamento de Identidades no OID conter\u00e1 os usu\u00e1rios migrados. Voc\u00ea pode escolher o realm IM default ou selecionar um dos outros realms no diret\u00f3rio. Muitas empresas requerem apenas um realm IM."},
        {"IM_REALM_PROMPT","Realm de Gerenciamento de Identidades"},
        
        {"UCB_SETTING","Base de Cria\u00e7\u00e3o do Usu\u00e1rio: Esta defini\u00e7\u00e3o determina onde os usu\u00e1rios ser\u00e3o criados dentro do realm IM escolhido. Cada realm IM pode ter uma ou mais bases de cria\u00e7\u00e3o do usu\u00e1rio. Os usu\u00e1rios devem ser colocados em uma base de cria\u00e7\u00e3o reconhecida pelo realm para que o banco de dados encontre o usu\u00e1rio correto durante o log-in do usu\u00e1rio enterprise."},
        {"UCB_PROMPT","Base de Cria\u00e7\u00e3o do Usu\u00e1rio"},

        {"KERBEROS_SETTING","Autentica\u00e7\u00e3o Kerberos: A autentica\u00e7\u00e3o baseada em senha para usu\u00e1rios enterprise \u00e9 ativada por default, mas voc\u00ea tamb\u00e9m pode ativar a autentica\u00e7\u00e3o baseada em Kerberos. Se esta \u00faltima for ativada, Nomes Principais do Kerberos ser\u00e3o gerados para os usu\u00e1rios externos autenticados pelo kerberos durante a migra\u00e7\u00e3o e armazenados nas entradas dos usu\u00e1rios no OID. Os Nomes Principais do Kerberos ser\u00e3o gerados com base nos nomes de esquema de banco de dados atuais dos usu\u00e1rios e no realm do Kerberos escolhido."},
        {"ENABLE_KERBEROS","Ativar Kerberos"},
        {"KERBEROS_REALM","Realm do Kerberos"},
	    
        {"FIELD_REQUIRED", "\"{0}\" \u00e9 um campo obrigat\u00f3rio"},
        {"NUMBER_FIELD", "\"{0}\" deve ser um n\u00famero"},
        {"ERROR_TITLE_TEXT", "Erro"},
        {"SELECT_REALM_BEFORE_CREATE_BASE", "Selecione um \"Realm de Gerenciamento de Identidades\" antes de selecionar uma Base de Cria\u00e7\u00e3o do Usu\u00e1rio"},
                
        {"SCHEMA_MAPPINGS_INFO","Os usu\u00e1rios que est\u00e3o sendo migrados para usu\u00e1rios enterprise podem manter seu esquema de banco de dados (particular) existente ou podem ser mapeados para um esquema compartilhado. Um esquema compartilhado \u00e9 um esquema global definido no banco de dados com o qual v\u00e1rios usu\u00e1rios enterprise podem estabelecer conex\u00e3o. Se os usu\u00e1rios tiverem de ser mapeados para um esquema compartilhado, seu esquema existente dever\u00e1 estar vazio para que a migra\u00e7\u00e3o prossiga, uma vez que o esquema ser\u00e1 eliminado."},
        {"SCHEMA_HEADER","Esquema"},
        {"SCHEMA_PRIVATE_TEXT","Privado"},
        {"SCHEMA_PRIVATE_INFO","A escolha desta op\u00e7\u00e3o manter\u00e1 o esquema de banco de dados existente para os usu\u00e1rios. Esses esquemas se tornar\u00e3o esquemas globais particulares (exclusivos), sendo cada um alocado exclusivamente ao seu usu\u00e1rio espec\u00edfico. Nesse caso, o mapeamento de esquema de usu\u00e1rio n\u00e3o \u00e9 usado. Se desejado, no futuro, esses esquemas poder\u00e3o ser alterados para esquemas compartilhados por meio da tab de controle do banco de dados."},
        {"SCHEMA_SHARED_TEXT","Compartilhado"},
        {"SCHEMA_SHARED_INFO","A escolha desta op\u00e7\u00e3o resultar\u00e1 no mapeamento de todos esses usu\u00e1rios migrados para o mesmo esquema compartilhado. O processo de migra\u00e7\u00e3o eliminar\u00e1 o esquema de banco de dados existente para o usu\u00e1rio - se ele estiver vazio. Os usu\u00e1rios com esquemas que ainda contenham objetos n\u00e3o ser\u00e3o migrados, e seu esquema n\u00e3o ser\u00e1 eliminado nem modificado."},
        {"SHARED_SCHEMA_PROMPT","Esquema Compartilhado"},
		{"SHARED_SCHEMA_NAME_PROMPT","Nome do Esquema Compartilhado"},
		
		{"SCHEMA_MAPPINGS_HEADER","Mapeamentos do Esquema do Usu\u00e1rio"},   
        {"SCHEMA_MAPPING_SCOPE_TEXT","Escopo"},
        {"SCHEMA_MAPPING_SCOPE_DB","Banco de Dados"},
        {"SCHEMA_MAPPING_SCOPE_DB_INFO","A escolha desta op\u00e7\u00e3o significa que os usu\u00e1rios migrados ser\u00e3o mapeados para o esquema compartilhado designado somente para este banco de dados. Outros bancos de dados n\u00e3o reconhecer\u00e3o este mapeamento e n\u00e3o poder\u00e3o estabelecer conex\u00e3o com esses bancos de dados, a menos que outro mapeamento seja criado para eles, usando a tab de seguran\u00e7a de usu\u00e1rio enterprise no GRID."},
	{"SCHEMA_MAPPING_SCOPE_DOMAIN","Dom\u00ednio"},
        {"SCHEMA_MAPPING_SCOPE_DOMAIN_INFO","A escolha desta op\u00e7\u00e3o significa que os usu\u00e1rios migrados ser\u00e3o designados ao esquema compartilhado designado para todos os dom\u00ednios enterprise dos quais este banco de dados \u00e9 membro. Todos os bancos de dados do dom\u00ednio, inclusive este, honrar\u00e3o esta condi\u00e7\u00e3o."},
        {"SCHEMA_MAPPING_LEVEL_TEXT","Conjunto de Usu\u00e1rios"},
        {"SCHEMA_MAPPING_LEVEL_SINGLE_USER","Usu\u00e1rio \u00danico"},
        {"SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO","A escolha desta op\u00e7\u00e3o significa que haver\u00e1 um \u00fanico mapeamento de esquema de usu\u00e1rio criado no diret\u00f3rio para cada usu\u00e1rio enterprise. Se voc\u00ea estiver migrando um grande n\u00famero de usu\u00e1rios, isso criar\u00e1 um grande n\u00famero de entradas de diret\u00f3rio. Entretanto, se voc\u00ea prev\u00ea a altera\u00e7\u00e3o de designa\u00e7\u00f5es de esquema para alguns usu\u00e1rios no futuro, esta op\u00e7\u00e3o talvez seja prefer\u00edvel."},
        {"SCHEMA_MAPPING_LEVEL_SUBTREE","Sub\u00e1rvore"},
        {"SCHEMA_MAPPING_LEVEL_SUBTREE_INFO","A escolha desta op\u00e7\u00e3o significa que haver\u00e1 um \u00fanico mapeamento de esquema de usu\u00e1rio criado no diret\u00f3rio para todos os usu\u00e1rios migrados e para todos os outros usu\u00e1rios que j\u00e1 residem nessa base de cria\u00e7\u00e3o de usu\u00e1rio (sub\u00e1rvore) do diret\u00f3rio. Se houver usu\u00e1rios existentes nessa sub\u00e1rvore, talvez essa op\u00e7\u00e3o n\u00e3o seja o que voc\u00ea quer."},
        
        {"MAPPING_LEVEL_NOT_SELECTED","Selecione um \"Conjunto de Usu\u00e1rios\""},
        {"MAPPING_TYPE_NOT_SELECTED","Selecione um \"Escopo\""},
        {"SCHEMA_NOT_SELECTED","Selecione um \"Esquema\""},
        {"SHARED_SCHEMA_NOT_SELECTED","Selecione um \"Esquema Compartilhado\""},
        {"KERBEROS_REALM_NOT_SELECTED", "Informe um \"Realm do Kerberos\". Isso \u00e9 necess\u00e1rio quando o Kerberos est\u00e1 ativado. "},
        {"NO_SELECTION_DETECTED","Nenhuma sele\u00e7\u00e3o detectada. Selecione e tente novamente"},
	{"REVIEW_HEADER", "Migrar Usu\u00e1rios : Verifica\u00e7\u00e3o e Solu\u00e7\u00e3o de Erros"},
        {"REVIEW_INFO","Apresentamos a seguir um sum\u00e1rio dos usu\u00e1rios a serem migrados. Todos os erros devem ser corrigidos para que a migra\u00e7\u00e3o prossiga. Se todos os erros j\u00e1 tiverem sido corrigidos, a escolha de Pr\u00f3ximo o levar\u00e1 at\u00e9 a p\u00e1gina de verifica\u00e7\u00e3o final. Se os erros n\u00e3o tiverem sido totalmente corrigidos, a escolha de Pr\u00f3ximo trar\u00e1 voc\u00ea de volta a esta p\u00e1gina, com os erros relevantes listados."},
        
        {"USERNAME","Nome do Usu\u00e1rio"},
        {"SCHEMA","Esquema"},
        {"DIR_ENTRY_CN","CN da Entrada do Diret\u00f3rio"},
        {"USER_DN", "DN do Usu\u00e1rio"},
        {"USER_DN_EXISTS","O DN de Usu\u00e1rio J\u00e1 Existe"},
        {"DB_PWD_SET","Conjunto de Senhas do BD"},        
        {"ERRORS","Erros"},
        {"BUTTON_REMOVE","Remover"},
        
        {"BUTTON_LOGOUT","Log-out"},
        {"USERS_PROMPT","Usu\u00e1rios"},
        {"DATABASE_PROMPT","Banco de Dados"},
        {"SCHEMA_PROMPT","Esquema"},
        {"MAPPING_SCOPE_PROMPT","Escopo do Mapeamento"},
        {"KERBEROS_PROMPT","Kerberos"},
        {"MAPPING_LEVEL_PROMPT","N\u00edvel de Mapeamento"},
        {"REALM_PROMPT","Realm"},

        {"USERS_TO_BE_MIGRATED_HEADER","Usu\u00e1rios a Serem Migrado"},        
        {"FINAL_REVIEW_HEADER","Migrar Usu\u00e1rios : Revis\u00e3o Final"},
	{"CONFIRMATION_HEADER","Migrar Usu\u00e1rios : Confirma\u00e7\u00e3o"},	
        {"MIGRATED_USERS_HEADER","Migrar Usu\u00e1rios : Confirma\u00e7\u00e3o"},       
        
        {"REALM_SELECTION_PAGE_TITLE","Pesquisar e Selecionar: Realm IM"},	
        {"BUTTON_SELECT","Selecionar"},
        {"BUTTON_FINISH","Finalizar"},
        
        {"UCB_SELECTION_PAGE_TITLE","Pesquisar e Selecionar: Base de Cria\u00e7\u00e3o do Usu\u00e1rio"},
        {"USER_CREATE_BASE","Base de Cria\u00e7\u00e3o do Usu\u00e1rio"},

        {"SHARED_SCHEMA_SELECTION_PAGE_TITLE","Pesquisar e Selecionar: Esquema Compartilhado"}, 
        {"SHARED_SCHEMAS","Esquema Compartilhado"},
        {"CREATE_SHARED_SCHEMA_HEADER","Criar Esquema Compartilhado"},
        {"BUTTON_CREATE","Criar"},
        
        {"SINGLE_SEL_SHORT_DESC","Selecionar"},
        {"MULTIPLE_SEL_SHORT_DESC","Selecionar"},
        
        {"PRIVATE","Privado"},
        {"SHARED","Compartilhado"},
        
        {"DB","Banco de Dados"},
        {"DOMAIN","Dom\u00ednio"},
        
        {"ENTRY","Usu\u00e1rio \u00danico"},
        {"SUBTREE","Sub\u00e1rvore"},
        
        {"TRUE","Ativado"},
        {"false","N\u00e3o Ativado"},

	    {"USERS_REQUIRED_FOR_MIGRATION","Os usu\u00e1rios s\u00e3o necess\u00e1rios para a migra\u00e7\u00e3o"},
        {"OID_LOGIN_INFO","Informe o Usu\u00e1rio, a Senha, o Host e a Porta do Oracle Internet Directory."},
        {"DB_OBJECTS_INFO","O Esquema de Usu\u00e1rio que ainda tiver objetos tamb\u00e9m ser\u00e1 eliminado. Se voc\u00ea n\u00e3o quiser que esse esquema seja eliminado, remova esses usu\u00e1rios da lista de migra\u00e7\u00e3o. Foi descoberto que o esquema de usu\u00e1rio a seguir ainda cont\u00e9m objetos."},
        {"FINAL_REVIEW_INFO","No final desta sess\u00e3o de migra\u00e7\u00e3o, as senhas ter\u00e3o o formato <USERNAME>_"},
	    {"PASSWORD_COL_HEADER","Senha"},
	    
	    {"SELECTED_SHARED_SCHEMAS_MESSAGE","Os Esquemas Compartilhados n\u00e3o devem ser migrados. Sendo assim, os Esquemas Compartilhados \"{0}\" que foram selecionados para migra\u00e7\u00e3o ser\u00e3o removidos da lista de migra\u00e7\u00e3o" },
        {"SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE","Os Esquemas Compartilhados n\u00e3o devem ser migrados. Sendo assim, o Esquema Compartilhado \"{0}\" que foi selecionado para migra\u00e7\u00e3o ser\u00e1 removido da lista de migra\u00e7\u00e3o" },
	    
	    {"REALM_NAME","Realm"},
           {"NO_ITEMS_FOUND", "Nenhum Item Encontrado"},
           {"REALM_SELECTION_DESC","Selecionar entre os Realms de Gerenciamento de Identidades existentes"},
           {"REALM_SEARCH_DESC","Pesquisar os Realms de Gerenciamento de Identidades existentes"},
           
           {"UCB_SELECTION_DESC","Selecionar entre as Bases de Cria\u00e7\u00e3o do Usu\u00e1rio existentes"},
           
           {"UCB_SEARCH_DESC","Pesquisar as Bases de Cria\u00e7\u00e3o do Usu\u00e1rio existentes"},
           {"SEARCH","Pesquisar"},
           
           {"SHARED_SCHEMA_SELECTION_DESC","Selecionar entre os Esquemas compartilhados existentes"},
           {"SHARED_SCHEMA_SEARCH_DESC","Pesquisar os Esquemas Compartilhados existentes"},
	   {"SEARCH_BUTTON","Pesquisar"},
	   {"SEARCH_PROMPT","Pesquisar por"},
		   
           {"SCHEMA","Esquema"},
           {"OBJECT_COUNT_HEADER","Contagem de Objetos"},
           {"MIGRATION_HEADER","Migra\u00e7\u00e3o"},
           {"SHARED_SCHEMA_PROMPT","Esquema Compartilhado"},
		   
                  {"SELECT_HEADER","Selecionar"},

	   {"IMREALM_LIST_SUMMARY","Lista de Realms de Gerenciamento de Identidades "},
	   {"UCB_LIST_SUMMARY","Lista de Bases de Cria\u00e7\u00e3o do Usu\u00e1rio"},
	   {"SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY","Lista de Esquemas com Objetos de Banco de Dados"},
	   {"SHARED_SCHEMA_LIST_SUMMARY","Lista de Esquemas Compartilhados"},
	   
	   {"MIG_USERS_LIST_SUMMARY","Lista de Usu\u00e1rios a serem migrados"},
	   {"MIGRATED_USERS_LIST_SUMMARY","Lista de Usu\u00e1rios Migrados"},
	   
	   {"IM_REALM_SEARCH_DESC","Clique para adicionar Realm de Gerenciamento de Identidades"},
	   {"UCB_SEARCH_DESC_BINDING","Clique para adicionar Base de Cria\u00e7\u00e3o do Usu\u00e1rio"},
	   {"SHARED_SCHEMA_SEARCH_DESC_BINDING","Clique para adicionar um Esquema Compartilhado"},
	   
	   {"WILD_CHAR_USAGE_TIP","use '%' como o caractere curinga"},

      };

}
