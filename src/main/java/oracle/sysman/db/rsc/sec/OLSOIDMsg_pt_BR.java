/*
 * Supplies the Brazilian Portuguese texts for the label security and directory administration
 * screens as a Java resource bundle. The one method hands the inherited ListResourceBundle
 * machinery a static table of key and text pairs, and lookups such as getString then resolve
 * against that table. Keys are the constants that come in through the implemented OLSOIDMsgID
 * interface, along with a few written inline as string literals. Besides the wiring between the
 * table and getContents, nothing else runs here. Under the standard ResourceBundle naming rules,
 * ResourceBundle.getBundle loads this class for the pt_BR locale when asked for the base name
 * oracle.sysman.db.rsc.sec.OLSOIDMsg.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to provide the pair table; key lookup,
 * enumeration and fallback come from ResourceBundle. Implementing OLSOIDMsgID lets the table use
 * that interface's key constants without qualification. Any key missing here is searched for in
 * the parent bundle that getBundle links for a less specific locale, if such a bundle exists.
 * Lookup fails with MissingResourceException only when no bundle in the chain holds the key. For
 * example, asking this bundle for POLICY_NAME yields "Nome da Política" without consulting any
 * parent.
 */
public class OLSOIDMsg_pt_BR extends ListResourceBundle
    implements OLSOIDMsgID
{
  /**
   * ListResourceBundle calls this to build its key lookup, and the lookup methods go through it as
   * well. It therefore has to return a well-formed table of pairs.
   */
  @Override
  public Object[][] getContents ()
  {
    // Hands back the shared static array itself rather than a fresh one, so every call returns the
    // same reference. Modifying the array through this return value changes the table that every
    // caller sees.
    return contents;
  }
  /**
   * Each row is a two-element pair: the first element is the lookup key and must be a String, and
   * the second is the localized text. ListResourceBundle casts each key to String and rejects a
   * null key or value with a NullPointerException when it builds its table, so every row must have
   * both parts present. If the same key appears in two rows, the later row is the one lookups
   * return. Texts containing {0} or {1} use the numbered-argument form that
   * java.text.MessageFormat fills in. A translation has to keep those placeholders so supplied
   * arguments still land in the sentence. The overview text near the end embeds HTML paragraph
   * tags inside the string, so an edit there must keep the tags paired. Keys follow the screen
   * order: policy creation, policy management, data labels, user profiles, shared buttons, status
   * messages, validation errors, and finally login and configuration captions.
   */
  static final Object [][] contents = 
  {
    { POLICY_TITLE,
      "Oracle Label Security" },

    { OLS_HEADER_INSTRUCTION_TEXT,
      "O Oracle Label Security permite controle de acesso com base no label. Ele "
        + "media o acesso às linhas nas tabelas do banco de dados com base em "
        + "um label contido na linha e no label e privilégios associados a cada "
        + "sessão do usuário." },

    { POLICY_HEADER_TEXT, "Políticas de Segurança de Label" },

    { POLICY_TABLE_SUMMARY, "Lista de políticas de segurança do Label." },

    { POLICY_CREATOR_TABLE_SUMMARY,
      "Lista de usuários do Enterprise que pertencem ao grupo do Criador de Política." },

    { POLICY_HEADER_INSTRUCTION_TEXT,
      "Política de Segurança do label é um container do conjunto de labels (dados e "
          + "usuário), autorizações para usuários e unidades do programa e aplicações "
          + "da política." },

    { NO_OBJECT_FOUND, "Não foram encontrados objetos." },

    { SELECT_ITEMS_AND, "Selecionar itens e..." },

    { NO_ITEMS_FOUND, "Nenhum Item Encontrado." },

    /*
     * Labels used in creating a policy
     */

    { POLICY_NAME, "Nome da Política" },

    { COLUMN_NAME, "Nome da Coluna" },

    { GENERAL, "Geral" },

    { ADVANCED, "Avançado" },

    { HIDE_COLUMN, "Ocultar Coluna da Política" },

    { HIDE_COLUMN_MSG, "Selecionar para ocultar a coluna da política na tabela" },

    { ENFORCEMENT_OPTIONS_HEADER, "Opções de Aplicação da Política Default" },

    { " POLICY_COLUMN_MSG_TIP",
      "Uma coluna com o nome especificado será criada na tabela para a qual esta "
      + "política será aplicada. Esta opção pode ser substituída durante a " 
      + "aplicação." },

    { READ_CONTROL, "Para todas as consultas (READ_CONTROL)" },

    { INSERT_CONTROL, "Para operações de Inserção (INSERT_CONTROL)" },

    { UPDATE_CONTROL, "Para Operações de Atualização (UPDATE_CONTROL)" },

    { DELETE_CONTROL, "Para operações de Deleção (DELETE_CONTROL)" },

    { LABEL_DEFAULT, "Usar label default da sessão para atualização da coluna "
     + "do label  (LABEL_DEFAULT)" },

    { LABEL_UPDATE, "Operações que atualizam a coluna do label (LABEL_UPDATE)" },

    { LABEL_UPDATE_TIP,  "Se a opção LABEL_UPDATE for selecionada, para "
        + "modificar um label, o usuário deve ter um ou mais desses privilégios: "
        + "WRITEUP,WRITEDOWN,WRITEACROSS" },

    { CHECK_CONTROL, "Operações Atualizar e Inserir de forma que elas sejam "
        + "acessíveis para leitura (CHECK_CONTROL)" },

    { CHECK_CONTROL_TIP, "Ela evita que uma função de label modifique um label da linha "
        + "para incluir um nível, grupo ou compartimento que o usuário da modificação "
        + "seria impedido de acessar." },

    { INVERSE_GROUP, "Inverter grupos de leitura e gravação do usuário (INVERSE_GROUP)" },

    { INVERSE_GROUP_TIP, "A opção de configuração de política INVERSE_GROUP "
        + "não pode ser alterada depois de ser definida." },

    { DEFAULT_READ_LABEL, "Label de Leitura Default" },

    { DEFAULT_ROW_LABEL, "Label de Linha Default" },

    { ALL_CONTROL, "(ALL_CONTROL)" },

    { NO_CONTROL, "Nenhuma Aplicação da Política" },

    { APPLY_ENFORCEMENT, "Empregar Aplicação da Política" },

    { POLICY_ADMINISTRATOR, "Administradores da Política" },

    { POLICY_ADMINISTRATOR_TIP,  "Somente os usuários do grupo "
        + "OracleAdminContext e do grupo Administrador da Política são autorizados "
        + "a executar os procedimentos administrativos da política." },

    { AUDIT_OPTIONS_INST_TEXT,  "Permitir a auditoria de uma tarefa administrativa da política significa que "
      + "sempre que uma operação for concluída para a política, a informação correspondente "
      + "será gravada na trilha de auditoria de segurança do label. O Oracle Label Security "
      + "não fornece labels para os dados de auditoria gravados para a trilha de auditoria "
      + "do sistema operacional. Todos os registros de auditoria do Oracle Label Security são "
      + "gravados diretamente para a trilha de auditoria do banco de dados, mesmo se a "
      + "auditoria do sistema operacional for ativada. Se a auditoria do banco de dados for "
      + "desativada, nenhum registro de auditoria do Oracle Label Security será gerado. " },

    { AUDIT_OPTIONS_INST_TEXT_1, "Especificar as opções a serem auditadas." },

    { ADD_5_ROWS, "Adicionar 5 Linhas" },

    { SHOW_USERS, "Mostrar Usuários" },

    { USER_NAME, "Nome do Usuário" },

    /*
     * Manage Policy
     */

    { POLICY_ADMINISTRATORS, "Administradores da Política" },

    { POLICY_CREATORS, "Criadores da Política" },

    { VIEW_POLICY_PAGE_TITLE, "Exibir Política: {0}" },

    { LEVELS, "Níveis" },

    { PROFILE_NAME, "Nome do Perfil" },

    { MAXIMUM_READ_LABEL, "Label de Leitura Máximo" },

    { MAXIMUM_WRITE_LABEL, "Label de Gravação Máximo" },

    { MINIMUM_WRITE_LABEL, "Label Mínimo de Gravação" },

    { PRIVILEGES, "Privilégios" },

    { AUDIT_OPTIONS, "Opções de Auditoria" },

    { LABEL_COMPONENTS, "Componentes de Label" },

    { SUBSCRIBED_DATABASES_INSTRUCTION_TEXT,  "Somente os bancos de dados "
      + "inscritos podem usar a política." },

    { LEVELS_INSTRUCTION_TEXT,  "Indica sensibilidade das informações do label." },

    { COMPARTMENTS_INSTRUCTION_TEXT,  "Cria um nível de granularidade mais fino "
      + "em um label." },

    { GROUPS_INSTRUCTION_TEXT,  "Os grupos são hierárquicos e podem ser associados "
      + "a um grupo pai." },

    { USER_PROFILES_INSTRUCTION_TEXT,  "Autorizações e privilégios dos usuários "
      + "são definidos nos perfis do Usuário." },

    { POLICY_ADMINS_INSTRUCTION_TEXT,  "Usuários com privilégios que podem "
      + "modificar os parâmetros dentro de uma política." },

    { AUDIT_OPTIONS_INSTRUCTION_TEXT,  "Usado para rastrear operações administrativas "
      + "e privilégios da política." },

    { SEARCH_BASE, "Base de Pesquisa" },

    { OPERATION, "Operação" },

    { ENABLED, "Ativado" },

    { AUDIT_BY, "Auditar Por" },

    { AUDIT_ON, "Auditar Em" },

    { LIST_OF_SUBSCRIBED_DATABASES, "Lista de bancos de dados inscritos" },

    { LIST_OF_LEVELS, "Lista de níveis" },

    { LIST_OF_COMPARTMENTS, "Lista de compartimentos" },

    { LIST_OF_GROUPS, "Lista de grupos" },

    { LIST_OF_POLICY_ADMINS, "Lista de administradores da política" },

    { LIST_OF_AUDIT_OPTIONS, "Lista de opções de auditoria" },

    { LIST_OF_ENTERPRISE_USERS, "Lista de Usuários do Enterprise" },

    /*
     * Edit Policy
     */

    { EDIT_POLICY_PAGE_TITLE, "Editar Política: {0}" },

    /*
     * Create Policy
     */

    { CREATE_POLICY_PAGE_TITLE, "Criar Política" },

    { AUDITING, "Auditoria" },

    /*
     * Policy Creator
     */

    { CONFIRMATION_REMOVE_POLICY_CREATORS, "Tem certeza de que deseja remover o(s) usuário(s) {0} do grupo do Criador de Política?" },

    /*
     * Policy Delete
     */

    { CONFIRMATION_DELETE_POLICY, "Tem certeza de que deseja deletar a política {0} ?" },

    /*
     * Data Label
     */

    /*
     * Manage Labels
     */

    { DATA_LABEL_PAGE_TITLE, "Labels de Dados: {0}" },

    { DATA_LABEL_HEADER_INSTRUCTION_TEXT,
      "O label de dados indica o nível e a natureza da sensibilidade da linha e " +
      "especifica os critérios adicionais que o usuário deve atender para obter " +
      "acesso àquela linha. É armazenado na coluna de label de cada linha que " +
      "tem a política de segurança aplicada a ele." },

    { LABEL, "Label" },

    { VIEW_DATA_LABEL_PAGE_TITLE, "Exibir Label de Dados: {0}" },

    { EDIT_DATA_LABEL_PAGE_TITLE, "Editar Label de Dados: {0}" },

    { LIST_OF_DATA_LABELS, "Lista de Labels de Dados." },

    /*
     * Create Data Label
     */

    { CREATE_DATA_LABEL_PAGE_TITLE, "Criar Label de Dados" },

    { CREATE_DATA_LABEL_INSTRUCTION_TEXT,  "Cada label deve ter um campo de nível "
      + "e, opcionalmente, zero ou mais compartimentos e/ou grupos. Cada Label de "
      + "Dados é identificado, exclusivamente, por uma Tag Numérica." },

    { LEVEL, "Nível" },

    { CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT,  "Um nível é uma classificação "
        + "que denota a sensibilidade das informações que ele identifica. Quanto "
        + "mais sigilosa for a informação, maior é o nível. Cada label deve ter um "
        + "nível. Embora os nomes longos e curtos do label (e para cada um dos "
        + "outros componentes do label) possam ser definidos, somente a forma "
        + "abreviada é exibida após a recuperação. Somente a forma abreviada dos "
        + "nomes do componente é usada durante a manipulação do label" },


    { COMPARTMENTS, "Compartimentos" },

    { CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT,  "Os compartimentos "
      + "identificam as áreas que descrevem a sensibilidade de dados identificados, "
      + "fornecendo um nível de granularidade mais fino em um label." },

    { GROUPS, "Grupos" },

    { CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT,  "Os grupos identificam as "
      + "organizações que pertencem ou acessam os dados. Os grupos são úteis "
      + "para disseminação controlada dos dados e para reação oportuna para "
      + "alteração organizacional." },

    /*
     * Edit Data Label
     */

   { EDIT_DATA_LABEL_PAGE_TITLE, "Editar Label de Dados: {0}" },

   { SELECT_VALUE, "Selecionar: {0}" },

    /*
     * Manage User Profile
     */

    { USER_PROFILE_PAGE_TITLE, "Perfis do Usuário: {0}" },

    { LIST_OF_USER_PROFILES, "Lista de Perfis do Usuário." },

    /*
     * View User Profile
     */

    { VIEW_USER_PROFILE_PAGE_TITLE, "Exibir Perfil do Usuário: {0}" },

    { USER_PROFILE_USER_INSTRUCTION_TEXT,  "Um usuário enterprise adicionado a "
      + "um perfil, adquire as autorizações e privilégios definidos no perfil." },

    { LIST_OF_USERS_IN_PROFILE, "Lista de Usuários no Perfil." },

    /*
     * Edit User Profile
     */

    { EDIT_USER_PROFILE_PAGE_TITLE, "Editar Perfil do Usuário: {0}" },

    /*
     * Create User Profile
     */

    { CREATE_USER_PROFILE_PAGE_TITLE, "Criar Perfil do Usuário: {0}" },

    { USERS, "Usuários" },

    { AUTHORIZATION_TYPES, "Tipos de Autorização" },

    { AUTH_TYPES_INST_TEXT, "Selecione um dos seguintes tipos de autorização "
      + "do usuário." },

    { GRANT_PRIV_ONLY, "Conceder Somente Privilégios" },

    { GRANT_LABEL_ONLY, "Conceder somente níveis, compartimentos e grupos" },

    { GRANT_BOTH, "Conceder tanto privilégios como labels" },

    { GRANT_PRIV_ONLY_MSG,  "Você irá ignorar as etapas que envolvem a "
      + "designação de níveis, compartimentos e grupos" },

    { GRANT_LABEL_ONLY_MSG, "Você irá ignorar a designação dos privilégios" },

    { PRIV_INST_TEXT, "Os privilégios da política permitem que um usuário "
      + "ou unidade do programa armazenado ignore alguns aspectos da política "
      + "de controle de acesso baseada no label. Além disso, o administrador "
      + "pode autorizar o usuário ou a unidade do programa a executar ações "
      + "específicas, como a capacidade de um usuário assumir as autorizações "
      + "de um usuário diferente. Selecione um ou mais privilégios específicos "
      + "da política para conceder a este usuário." },

    { PRIV_INST_TEXT_1, "Permite que o usuário" },

    { FULL, "Ignore todas as verificações de Segurança do Label (FULL)" },

    { READ, "Permita acesso de leitura a todos os dados protegidos pela "
      + "política (READ)" },

    { PROFILE_ACCESS, "Assuma o perfil de outro usuário através de "
      + "set_access_profile (PROFILE_ACCESS)" },

    { WRITE_UP, "Aumente o nível de sensibilidade dos dados em uma tabela "
      + "(WRITEUP)" },

    { WRITE_DOWN, "Diminua o nível de sensibilidade dos dados em uma tabela "
      + "(WRITEDOWN)" },

    { WRITE_ACROSS, "Altere os compartimentos e grupos de dados em uma tabela "
      + "(WRITEACROSS)" },

    { COMP_ACCESS, "Ignore as verificações de Segurança do Label com base "
      + "nos compartimentos (COMPACCESS)" },

    { MAX_READ_INST_TEXT, "Nível, Compartimentos e Grupos adicionados aqui serão usados "
      + "para gerar o label de leitura máximo. Um label de Gravação do "
      + "usuário, label Default e label de Linha somente pode ter um subconjunto "
      + "de Compartimentos e Grupos específicos aqui." },

    { MAX_READ_LEVEL_HEADER, "Nível Máximo de Leitura" },

    { MAX_READ_LEVEL_INST_TEXT,  "O nível especificado será o nível máximo "
      + "para o qual qualquer membro deste perfil estará autorizado." },

    { MAX_READ_COMP_HEADER, "Compartimentos Máximo de Leitura" },

    { MAX_READ_COMP_INST_TEXT,  "Para acessar uma linha identificada, o usuário "
      + "deve ter permissão de acesso a todos os compartimentos." },

    { MAX_READ_GROUP_HEADER, "Grupos Máximo de Leitura" },

    { MAX_READ_GROUP_INST_TEXT,  "Para acessar uma linha identificada, o usuário "
      + "deve ter permissão de acesso a pelo menos um grupo especificado na linha "
      + "identificada." },

    { LABEL_CONTENT_CONTAINER_HEADER, "Visão Geral dos Labels" },


    { LABEL_CONTENT_CONTAINER_TEXT, 
      " <p> O Label de Leitura Máximo foi gerado a partir dos níveis, "
      + "compartimentos e grupos selecionados na etapa anterior. Você "
      + "pode personalizar todos os labels para um número menor que o das "
      + "liberações máximas:  </p>  <p> - O nível em todos os labels "
      + "pode ser igual ou menor ao nível máximo.</p>  <p> - Os "
      + "compartimentos e grupos em todos os labels podem ser um subconjunto "
      + "deles no label de leitura máximo. </p>  <p> - Todos os "
      + "grupos/compartimentos são parte do label de leitura máximo do usuário. "
      + "- Selecione gravar se quiser fornecer permissões de gravação naquele "
      + "grupo.</p>  <p> - Selecione \"Default' para colocar o grupo no label " 
      + "de sessão default. </p>  <p> - Selecione linha para colocar o grupo no " 
      + "label de linha default (label inserido nos dados) </p> " },

    { MAX_READ, "Máximo de Leitura" },

    { MAX_WRITE, "Máximo de Gravação" },

    { MIN_WRITE, "Mínimo de Gravação" },

    { DEF_READ, "Leitura Default" },

    { DEF_ROW, "Linha Default" },

    { DOES_NOT_EXIST,  "Um ou mais componentes do label não existem ou não fazem "
      + "parte do label de leitura máxima" },

    { SHOW_MAX_READ_LEVEL, "Mostrar níveis" },

    { SHOW_MAX_READ_COMPARTMENTS, "Mostrar compartimentos" },

    { SHOW_MAX_READ_GROUPS, "Mostrar grupos" },

    { LABELS, "Labels" },

    /*
     * Miscellaneous Strings
     */

    { REVIEW, "Verificar" },
 
    { GO, "Ir" },
 
    { CREATE, "Criar" },
 
    { VIEW, "Exibir" },
 
    { EDIT, "Editar" },
 
    { DELETE, "Deletar" },
 
    { DATA_LABELS, "Labels de Dados" },
 
    { USER_PROFILES, "Perfis de Usuário" },
 
    { CANCEL, "Cancelar" },
 
    { SELECT, "Selecionar" },
 
    { ADD, "Adicionar" },
 
    { REMOVE, "Remover" },
 
    { OK, "Ok" },
 
    { APPLY, "Aplicar" },
 
    { REVERT, "Reverter" },
 
    { FINISH, "Finalizar" },

    { NAME, "Nome" },
 
    { "LABEL COLUMN", "Coluna de Labels" },
 
    { SUBSCRIBED_DATABASES, "Bancos de Dados Inscritos" },

    { ADMINISTRATORS, "Administradores" },
 
    { RELATED_LINKS, "Links Relacionados" },
 
    { USER, "Usuário" },
 
    { SELECT_USER, "Selecionar: Usuário" },

    { MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT, "Use o link abaixo para "
      + "autorizar os usuários enterprise para Segurança do Label." },

    { MANAGE_ENTERPRISE_USERS, "Gerenciar Usuários Enterprise" },

    { POLICY_CREATORS_GROUP, "Criador de Política" },

    { POLICY_CREATORS_GROUP_HEADER_TEXT,  "Um membro do grupo Criadores da "
      + "Política pode criar, procurar ou deletar as Políticas de Segurança "
      + "do Label e os administradores da política dentro delas. Este membro "
      + "não pode executar nenhuma tarefa administrativa da política." },

    { POLICY_CREATORS_GROUP_TIP_TEXT, "Somente os membros do grupo "
      + "OracleContextAdmins podem adicionar ou remover membros no grupo de "
      + "Criadores de Política." },

    { STATUS, "Status" },

    { ERROR, "Erro" },

    { POLICY_CREATED_SUCCESSFULLY, "Política {0} criada com sucesso." },

    { POLICY_UPDATED_SUCCESSFULLY, "Política {0} atualizada com sucesso." },

    { POLICY_DELETED_SUCCESSFULLY, "Política {0} deletada com sucesso." },

    /*
     * DataLabels
     */

    { DATA_LABEL_CREATED_SUCCESSFULLY, "Label de Dados {0} criado com sucesso." },

    { DATA_LABEL_UPDATED_SUCCESSFULLY, "Label de Dados {0} atualizado com sucesso." },

    { DATA_LABEL_DELETED_SUCCESSFULLY, "Label de Dados {0} deletado com sucesso." },

    { DATA_LABEL_UNABLE_TO_DELETE, "Ocorreu um erro ao deletar o Label de Dados {0}: {1}" },

    { DATA_LABEL_CONFIRMATION_ON_DELETE, "Tem certeza de que deseja deletar o Label de Dados {0}?" },

    /*
     * UserProfiles
     */

    { USER_PROFILE_CREATED_SUCCESSFULLY, "Perfil do Usuário {0} criado com sucesso." },

    { USER_PROFILE_UPDATED_SUCCESSFULLY, "Perfil do Usuário {0} atualizado com sucesso." },

    { USER_PROFILE_DELETED_SUCCESSFULLY, "Perfil do Usuário {0} deletado com sucesso." },

    { USER_PROFILE_UNABLE_TO_DELETE, "Ocorreu um erro ao deletar o Perfil do Usuário {0} : {1}" },

    { USER_PROFILE_CONFIRMATION_ON_DELETE, "Tem certeza de que deseja deletar o Perfil do Usuário {0} ?" },

    { SUCCESS_MOD_OBJ, "O objeto foi modificado com sucesso" },

    { INFORMATION, "Informações" },

    { VALIDATION_ERROR, "Erro de Validação" },

    { EXAMINE_AND_CORRECT, "Examine e corrija os erros a seguir e repita a operação:" },

    { V_CANNOT_BE_EMPTY, "{0} não pode ficar em branco" },

    { V_ALREADY_EXISTS, "{0} já existe no Oracle Internet Directory" },

    { V_ENFORCEMENT_OPTION, "Nenhuma opção de aplicação selecionada. Selecione a opção NO_CONTROL se nenhuma aplicação for usada." },

    { SHORT_NAME, "Nome Curto" },

    { NUM_TAG, "A Tag Numérica" },

    { PARENT_SHORT_NAME, "Nome Curto do Pai" },

    { ENFORCEMENT_OPTION, "Opção de Aplicação" },

    { LONG_NAME, "Nome Longo" },

    { UNABLE_TO_CONNECT_TO_OID, "Não é possível estabelecer conexão com o Oracle Internet Directory." },

    { UNABLE_TO_ADD_POLICY_CREATOR, "Não é possível adicionar o(s) usuário(s) ao grupo Criador de Política." },

    { UNABLE_TO_REMOVE_POLICY_CREATOR, "Não é possível remover o(s) usuário(s) do grupo Criador de Política." },

    { UNABLE_TO_DELETE_POLICY, "Ocorreu um erro ao deletar a política {0} do OID" },

    { POLICY_CREATORS_ADDED_SUCCESSFULLY, "Usuário(s) {0} adicionado(s) com sucesso ao grupo Criadores da Política." },

    { POLICY_CREATORS_REMOVED_SUCCESSFULLY, "Usuário(s) {0} removido(s) com sucesso do grupo de Criadores de Política." },

    { V_EXCEEDS_MAX_LENGTH, "{0} excede o tamanho máximo permitido." },

    { V_NUM_TAG_LIMIT, "A Tag Numérica somente pode estar na faixa de 0 a 9999." },

    { V_HAS_TO_BE_UNIQUE, "Mais de um {0} {1} encontrado. Ele deve ser exclusivo." },

    { V_NO_ACTION_PERFORMED, "Nenhuma ação foi executada." },

    { V_TAG_LIMIT, "A Tag Numérica somente pode estar na faixa de 0 a 9999999." },

    { V_LEVEL_IS_REQUIRED, "O nível é necessário para criar um Label de Dados." },

    { V_PRIVILEGES, "Nenhum privilégio selecionado, autorizar Labels se nenhum privilégio for concedido." },

    { V_IS_REQUIRED, "{0} é necessário." },

    { V_NOT_A_NUMBER, "Valor numérico variando de 0 a 9999 somente." },

    { EUS_LOGIN_PAGE_INST_TEXT, "Informe as credenciais de um administrador apropriado." },

    { OLS_LOGIN_PAGE_INST_TEXT, "Informar credenciais do Oracle Internet Directory." },

    { APPCTX_LOGIN_PAGE_INST_TEXT, "Informe as credenciais de um administrador apropriado." },

    { HOST, "Host" },

    { PORT, "Porta" },

    { PASSWORD, "Senha" },

    { REALM, "Realm" },

    { CONFIGURE, "Configurar" },

    { C_LABEL_SECURITY, "Oracle Label Security" },

    { C_ENTERPRISE_USERS, "Segurança do Usuário do Enterprise" },

    { C_APPLICATION_CONTEXT, "Contexto de Aplicação Inicializado Globalmente" },

    { C_ORACLE_INTERNET_DIRECTORY_LOGIN, "Log-in do Oracle Internet Directory" },

    { C_ORACLE_INTERNET_DIRECTORY, "Oracle Label Security - Diretório Ativado" },

    { V_INVALID_CREDENTIALS, "Credenciais Inválidas" },

    { CONTINUE, "Continuar" },

    { LOG_OUT_OF_OID, "Efetuar log-out do OID" },

    { LOGIN, "Log-in" },

    { ENTERPRISE_DATABASE_SECURITY, "Log-in do Oracle Internet Directory" },

    { REALMS, "Realms" },

    { POLICIES, "Políticas" },

    { DISTINGUISHED_NAME, "Nome Distinto" },

    { EXAMPLE_COLON, "Exemplo:" },

  };

}
