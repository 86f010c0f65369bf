/*
 * Supplies Brazilian Portuguese display text for a workspace management console, keyed by constant
 * strings: tab and column titles, option labels, validation and confirmation messages, success
 * notices and long help paragraphs. The single table in contents is the only data, and getContents
 * hands it to ListResourceBundle, which builds its key lookup from it when the bundle is first
 * queried. ResourceBundle.getBundle picks this class for the pt_BR locale by the _pt_BR suffix on
 * the class name. Any key absent here is looked up in the parent bundle for the same base name.
 * Some values carry numbered placeholders, which the bundle returns unexpanded for the caller to
 * fill.
 */
package oracle.sysman.db.rsc.workspacemgr;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _pt_BR suffix, in this same package, or
 * getBundle will not find it for the pt_BR locale and will fall back to a less specific bundle.
 * ListResourceBundle asks subclasses only for getContents. The implicit public no-argument
 * constructor lets getBundle create the class by reflection, so adding a constructor that takes
 * arguments, without also keeping a no-argument one, would stop the bundle from loading.
 */
public class WorkspaceObjectMsg_pt_BR extends ListResourceBundle
{
     /**
      * Returns the shared static array itself, not a copy, so every call yields the same object.
      * ListResourceBundle calls this when it first needs a key and turns the rows into its
      * internal map. Every key must be a String and no key or value may be null, or that load
      * fails with an exception. The lookup then covers only the keys listed in contents. Asking
      * for any other key continues to the parent bundle, and if no bundle in the chain has it,
      * getString throws MissingResourceException.
      */
     public Object[][] getContents()
     {
          // The field is final only as a reference, so its rows stay writable. A
          // ListResourceBundle instance reads the rows once, when it builds its lookup, and
          // getBundle normally caches that instance. A row changed after that first lookup would
          // therefore not show up in the instance's results.
          return contents;
     }
     
     /**
      * Each row is a two-element pair of key then value. The comment headings only group rows by
      * screen area and have no effect on lookup. Accented letters are written as Unicode escapes,
      * so the source stays ASCII while the values hold the real characters. Placeholders may
      * appear out of order: SUCCESS_CREATE_SAVEPOINT puts {2} first, so arguments "Espaço de
      * Trabalho", "W1" and "SP1" give "O savepoint SP1 foi criado com sucesso em Espaço de
      * Trabalho W1." Identical texts, such as Selecionar Tabela, sit under separate keys, so
      * editing one row leaves the others unchanged.
      */
     static final Object[][] contents =
	  {
		  // tabs
	    { "GENERAL_TAB", "Geral" },
          { "PRIVILEGE_TAB", "Privil\u00E9gios" },
          { "SAVEPOINT_TAB", "Savepoints" },
          { "SESSION_TAB", "Sess\u00F5es" },
          { "FREEZE_TAB", "Congelar" },
          
          // Table header
          { "NAME_HEADER", "Nome" },
          { "DESCRIPTION_HEADER", "Descri\u00E7\u00E3o" },
          { "FREEZE_STATUS_HEADER", "Congelar" },
          { "FREEZE_IS_FROZEN", "Est\u00E1 congelado" },
          { "FREEZE_MODE_HEADER", "Modo Congelado" },
          { "OWNER_HEADER", "Propriet\u00E1rio" },
          { "SESSIONID_HEADER", "Id da Sess\u00E3o"},
          { "STATUS_HEADER", "Status" },
          { "USE_DATA", "Usar Dados" },
          { "CURRENT_DATA", "Atual" },
          { "FROM_SAVEPOINT", "A Partir do Savepoint" },
          { "PARENT_SP_HEADER", "Savepoint Pai" },
          { "PARENT_WORKSPACE_HEADER", "Espa\u00E7o de Trabalho Pai" },
          { "CONTINUALLY_REFRESH_HEADER", "Atualizado Continuamente" },
          { "CURRENT_SELECTION_HEADER", "Sele\u00E7\u00E3o" },
          { "SELECT_VERSIONED_TABLE_HEADER", "Selecionar Tabela" },          
          
          // Table details 
          { "FROZEN_MODE_DETAILS_FORMAT", "{0}: {1}" },      
          { "POSITION_HEADER", "Posi\u00E7\u00E3o" },
          { "TYPE_HEADER", "Tipo" },
          { "TIME_CREATED_HEADER", "Hor\u00E1rio de Cria\u00E7\u00E3o" },
          { "SAVEPOINT_IMPLICIT_TEXT", "Impl\u00EDcito" },
          { "SAVEPOINT_EXPLICIT_TEXT", "Expl\u00EDcito" },
          { "WORKSPACE_HEADER", "Espa\u00E7o de Trabalho" },
          
          // input fields
          { "FREEZE_WORKSPACE_FIELD_HEADER", "Congelar Espa\u00E7o de Trabalho"},
          { "FREEZE_OPTIONS_FIELD_HEADER", "Congelar Op\u00E7\u00F5es"},
          { "USER_NAME_HEADER", "Nome do Usu\u00E1rio"},
          { "ACCESS_WORKSPACE_HEADER", "Acesso " },
          { "CREATE_WORKSPACE_HEADER", "Criar" },
          { "FREEZE_WORKSPACE_HEADER", "Congelar" },
          { "MERGE_WORKSPACE_HEADER", "Intercalar" },
          { "REMOVE_WORKSPACE_HEADER", "Remover" },
          { "ROLLBACK_WORKSPACE_HEADER", "Rollback para Savepoint" },
          { "USER", "Usu\u00E1rio" },
          
          { "DIFF_WITH_PARENT_TAB", "Diferen\u00E7as com Pai" },
          { "TABLE_HEADER", "Tabela" },
          { "SCHEMA_HEADER", "Esquema" },
          { "DIFF_LINK_HEADER", "Exibir Diferen\u00E7as" },
          { "VIEW_DETAILS_TEXT", "Exibir" },

          // Main buttons
          { "SAVEPOINT_NAME", "Nome do Savepoint" },
          { "EXISTING_SAVEPOINTS", "Savepoints Existentes"},
          { "ROLLBACKTO_HDR", "Sujeito a Rollback"},
          { "REMOVABLE_HDR", "Remov\u00EDvel"},
          
          // Pages headers 
          { "WORKSPACES_HEADER", "Espa\u00E7os de Trabalho" },

          { "VIEW_WORKSPACE_HEADER", "Exibir Espa\u00E7o de Trabalho"} ,
          { "SAVEPOINTS_HEADER", "Savepoints"} ,
          { "PRIVILEGES_HEADER", "Privil\u00E9gios" },
          { "SESSIONS_HEADER", "Sess\u00F5es" },

          // Freeze modes strings
          { "FREEZE_NOTFROZEN", "N\u00E3o Congelado" },
          { "FREEZE_SINGLE_WRITER", "Gravador \u00DAnico" },
          { "FREEZE_READ_ONLY", "Somente Leitura" },
          { "FREEZE_NO_ACCESS", "Sem acesso" },

          { "FREEZE_1WRITER_SESSION", "Sess\u00E3o de Gravador \u00DAnico" },
          { "FREEZE_WM_ONLY", "Somente Opera\u00E7\u00F5es do Gerenciador de Espa\u00E7o de Trabalho" },
          { "FREEZE_SINGLE_WRITER_INFO", "As sess\u00F5es s\u00E3o permitidas no espa\u00E7o de trabalho, mas somente um usu\u00E1rio pode executar as opera\u00E7\u00F5es de grava\u00E7\u00E3o." },
          { "FREEZE_READ_ONLY_INFO", "As sess\u00F5es s\u00E3o permitidas no espa\u00E7o de trabalho, mas nenhuma opera\u00E7\u00E3o de grava\u00E7\u00E3o \u00E9 permitida." },
          { "FREEZE_NO_ACCESS_INFO", "Nenhuma sess\u00E3o permitida no espa\u00E7o de trabalho."},
          { "FREEZE_1WRITER_SESSION_INFO", "Sess\u00E3o de Gravador \u00DAnico"},
          { "FREEZE_WM_ONLY_INFO", "S\u00E3o permitidas somente opera\u00E7\u00F5es do Gerenciador do Espa\u00E7o de Trabalho" },

          { "ROLLBACK_TO_SAVEPOINT_ACTION", "Rollback para Savepoint"},
          { "DELETE_SAVEPOINT_ACTION", "Deletar Savepoint"},
          
          // Common labels
          { "YES", "Sim"},
          { "NO", "N\u00E3o" },

          // Window headers 
          { "CREATE_SAVEPOINT_HDR", "Criar Savepoint" },
          { "WORKSPACE_SAVEPOINT_HDR", "Gerenciar Savepoints"},
          { "COMPRESS_WORKSPACE_HDR", "Compactar {0}: {1}"},
          { "REFRESH_WORKSPACE_HDR", "Atualizar {0}: {1}"},
          { "ROLLBACK_WORKSPACE_HDR", "Fazer Rollback {0}: {1}"},
          { "MERGE_WORKSPACE_HDR", "Intercalar {0}: {1}"},
          { "SHOW_CONFLICTS_HDR", "Mostrar/Resolver Conflitos : {0}"},
          { "SHOW_DIFFS_HDR", "Mostrar Diferen\u00E7as : {0}"},
          { "RESET_HDR", "Redefinir"},
          { "REMOVE_HDR", "Remover"},
          
          // Revert workspace options
          { "ROLLBACK_ALL_CHANGES", "Fazer rollback de todas as altera\u00E7\u00F5es no espa\u00E7o de trabalho"},
          { "ROLLBACK_ALL_CHANGES_SINCE_SAVEPOINT", "Fazer rollback das altera\u00E7\u00F5es desde o savepoint"},
          { "ROLLBACK_SELECT_OPTION", "Op\u00E7\u00F5es de rollback"},

          // Merge workspace options 
          { "MERGE_COMPLETE_AND_NO_REMOVE", "Concluir espa\u00E7o de trabalho e N\u00E3o remover espa\u00E7o de trabalho ap\u00f3s intercala\u00E7\u00E3o."},
          { "MERGE_COMPLETE_AND_REMOVE", "Concluir espa\u00E7o de trabalho e remover espa\u00E7o de trabalho ap\u00f3s intercala\u00E7\u00E3o"},          
          { "MERGE_SELECTED_TABLE", "Tabelas selecionadas do espa\u00E7o de trabalho"},
          { "MERGE_SELECT_OPTION", "Op\u00E7\u00F5es de intercala\u00E7\u00E3o"},
          
          
          // Compress workspace options 
          { "COMPRESS_COMPLETE_WORKSPACE_TREE", "Compactar toda a \u00E1rvore do espa\u00E7o de trabalho"},
          { "COMPRESS_WORKSPACE_UPTO_SAVEPOINT", "Compactar o espa\u00E7o de trabalho at\u00E9 o savepoint"},
          { "COMPRESS_WORKSPACE_FROM_SAVEPOINT", "Compactar o espa\u00E7o de trabalho a partir do savepoint"},
          { "COMPRESS_WORKSPACE_TO_CURRENT", "Compactar espa\u00E7o de trabalho"},
          { "COMPRESS_WORKSPACE_TO_SAVEPOINT", "At\u00E9 o savepoint"},
          { "COMPRESS_SELECT_OPTION", "Op\u00E7\u00F5es de compacta\u00E7\u00E3o"},
          
          // Refresh workspace options 
          { "REFRESH_COMPLETE_WORKSPACE", "Concluir espa\u00E7o de trabalho"},
          { "REFRESH_SELECTED_TABLE", "Tabelas selecionadas do espa\u00E7o de trabalho"},
          { "REFRESH_SELECT_OPTION", "Atualizar op\u00E7\u00F5es"}, 

          // Show conflicts window messages
          { "CONFLICT_SELECT_TABLE_MSG", "Foram encontrados conflitos nas tabelas a seguir: Selecione a tabela para exibir os conflitos."}, 
          { "CONFLICT_TABLE_DETAILS_INFO", "Foram detectados conflitos nas seguintes linhas."}, 
          { "CONFLICT_NO_CONFLICTS_MSG", "N\u00E3o h\u00E1 conflitos entre o espa\u00E7o de trabalho selecionado e seu pai."}, 

          // Conflicts identifiers and field headers 
          { "CONFLICT_SELECT_TABLE_HDR", "Selecionar Tabela"}, 
          { "CONFLICT_SHOW_DETAILS_HDR", "Mostrar Detalhes"}, 
          { "CONFLICT_RESOLUTION_HDR", "Resolu\u00E7\u00E3o"}, 
          { "CONFLICT_RESOLUTION_NONE", "Nenhum"}, 
          { "CONFLICT_RESOLVE_INDIVIDUALLY", "Resolver linhas individualmente"}, 
          { "CONFLICT_RESOLVE_TO_BASE", "Resolver para valores-base"}, 
          { "CONFLICT_RESOLVE_TO_CHILD", "Resolver para espa\u00E7o de trabalho filho"}, 
          { "CONFLICT_RESOLVE_TO_PARENT", "Resolver para espa\u00E7o de trabalho pai"}, 
          { "CONFLICT_RESOLVE_ALL_BASE", "Resolver Todas as bases"}, 
          { "CONFLICT_RESOLVE_ALL_CHILD", "Resolver todos os filhos"}, 
          { "CONFLICT_RESOLVE_ALL_PARENT", "Resolver todos os pais"}, 
          { "COLUMN_NAME_HDR", "Nome da Coluna"}, 
          { "BASE_WORKSPACE_HDR", "Base"},          
          { "SHOW_DETAILS", "Mostrar Detalhes da Linha" },
          { "SEL_ROW_DETAILS", "Detalhes da Linha Selecionada" },

          // Show differences window messages 
          { "DIFFS_SELECT_FIRST_WK_HDR", "Espa\u00E7o de Trabalho \u00E0 Esquerda"},
          { "DIFFS_SELECT_SECOND_WK_HDR", "Espa\u00E7o de Trabalho \u00E0 Direita"},
          
          { "DIFFS_TRAIN_SELECT_WKS", "Selecionar Espa\u00E7o de Trabalho"},
          { "DIFFS_TRAIN_SELECT_TABLE", "Selecionar Tabela"},
          { "SELECTED_SAVEPOINT", "Savepoint Selecionado"},
          { "DIFFS_TRAIN_SHOW_DIFFS", "Detalhes"},
          { "DIFFS_SELECT_TABLE_INFO", "Foram detectadas diferen\u00E7as nas tabelas a seguir. Selecione a tabela para exibir as diferen\u00E7as."}, 
          { "DIFFS_TABLE_DETAILS_INFO", "Foram detectadas diferen\u00E7as nas seguintes linhas."}, 
          
          
          // Messages that can be used in multiple places
          { "NULL_CONNECTION", "A conex\u00E3o ao banco de dados n\u00E3o est\u00E1 dispon\u00EDvel."},
          { "NULL_ATTRIBUTES", "Os atributos do objeto s\u00E3o nulos." },                    
          { "ERROR", "Erro" },
          { "ERR_GET_DATA_FROM_REPOS", "Erro ao obter os dados do Reposit\u00f3rio."},
          { "ERR_INVALID_OPERATION_FOR_LIVE", "Opera\u00E7\u00E3o inv\u00E1lida para o Espa\u00E7o de Trabalho LIVE." },
          { "ERR_INVALID_OPERATION_FOR_SAVEPOINT", "Opera\u00E7\u00E3o inv\u00E1lida para o Savepoint selecionado." },
          
          // Validation messages
          { "WORKSPACE_NAME_BLANK", "O nome do espa\u00E7o de trabalho n\u00E3o pode ficar em branco."},
          { "WORKSPACE_PARENT_NAME_BLANK", "O nome pai do espa\u00E7o de trabalho n\u00E3o pode ficar em branco."},
          { "WORKSPACE_PARENT_SP_NAME_BLANK", "O nome do savepoint pai do espa\u00E7o de trabalho n\u00E3o pode ficar em branco."},
          { "SAVEPOINT_NAME_BLANK", "O nome do savepoint n\u00E3o pode ficar em branco."},
          { "TABLE_NAME_BLANK", "O nome da tabela n\u00E3o pode ficar em branco."},
          { "WORKSPACE_FREEZE_MODE_BLANK", "O modo congelado n\u00E3o pode ficar em branco."},
          { "WORKSPACE_FREEZE_USER_BLANK", "Gravador \u00DAnico n\u00E3o pode ficar em branco."},
          { "WORKSPACE_TO_COMPARE_NAME_BLANK", "Nome do Segundo Espa\u00E7o de Trabalho n\u00E3o pode ficar em branco."},
          { "WORKSPACE_TO_COMPARE_SP_NAME_BLANK", "O nome do savepoint n\u00E3o pode ficar em branco."},
          

          // Confirmation messages 
          { "SURE_DELETE_WORKSPACE", "O espa\u00E7o de trabalho e TODOS os seus filhos ser\u00E3o removidos. Todas as altera\u00E7\u00F5es nesses espa\u00E7os de trabalho ser\u00E3o destru\u00EDdas. Remover o Espa\u00E7o de Trabalho {0}?"},
          { "ROLLBACK_TO_SAVEPOINT_CONF_MSG", "O rollback para um savepoint destr\u00F3i todas as altera\u00E7\u00F5es feitas desde a cria\u00E7\u00E3o do savepoint. Os savepoints expl\u00EDcitos criados ap\u00F3s este savepoint ser\u00E3o removidos. Fazer Rollback para savepoint {0}?" },
          { "DELETE_SAVEPOINT_CONF_MSG", "A remo\u00E7\u00E3o de um savepoint existente \u00E9 uma opera\u00E7\u00E3o permanente que n\u00E3o pode ser desfeita. Voc\u00EA perde a capacidade de voltar a este ponto. Remover o savepoint {0}?" },
                    
          // Tip messages
          { "CONTINUALLY_REFRESHED_TIP", "Atualizar continuamente as altera\u00E7\u00F5es no espa\u00E7o de trabalho pai para este espa\u00E7o de trabalho"},          
          { "COMPRESS_WORKSPACE_TREE_TIP", "Incluir seus espa\u00E7os de trabalho descendentes." }, 
          { "COMPRESS_WORKSPACE_TO_CURRENT_TIP", "Todos os savepoints remov\u00EDveis no espa\u00E7o de trabalho foram deletados." },                    

          // Other strings 
          { "ADD_PRIVILEGES", "Adicionar 5 Linhas" },
          
          // Descriptions. 
          { "WORKSPACE_MANAGER_INFO", "O Oracle Workspace Manager fornece uma infra-estrutura que permite que as aplica\u00E7\u00F5es criem espa\u00E7os de trabalho e agrupem diferentes vers\u00F5es de valores de linha da tabela em diferentes espa\u00E7os de trabalho. Os usu\u00E1rios podem criar novas vers\u00F5es de dados para atualizar, enquanto mant\u00eam uma c\u00F3pia dos dados antigos. Os resultados cont\u00EDnuos da atividade s\u00E3o armazenados persistentemente, garantindo concorr\u00EAncia e consist\u00EAncia."},
          { "WORKSPACE_MANAGER_LIVE_INFO", "Um espa\u00E7o de trabalho \u00E9 um ambiente virtual que um ou mais usu\u00E1rios podem compartilha para fazer altera\u00E7\u00F5es nos dados do banco de dados. Pode haver uma hierarquia de espa\u00E7os de trabalho no banco de dados. Por default, quando um espa\u00E7o de trabalho \u00E9 criado, ele \u00E9 criado da posi\u00E7\u00E3o mais alta do espa\u00E7o de trabalho ou LIVE."},
          { "SAVEPOINT_INFO", "Um savepoint \u00E9 um ponto no tempo do espa\u00E7o de trabalho para o qual pode ser feito rollback das opera\u00E7\u00F5es. Um savepoint expl\u00EDcito \u00E9 aquele criado por um usu\u00E1rio do Gerenciador de Espa\u00E7o de Trabalho e um savepoint impl\u00EDcito \u00E9 aquele criado automaticamente em um espa\u00E7o de trabalho, quando o espa\u00E7o de trabalho filho \u00E9 criado. Os savepoints da tabela abaixo s\u00E3o espec\u00EDficos deste Espa\u00E7o de Trabalho."},
          { "SESSION_INFO", "Uma sess\u00E3o \u00E9 criada cada vez que um usu\u00E1rio conectado entra em um espa\u00E7o de trabalho. Dessa forma, esta tab reflete todos os usu\u00E1rios conectados que entraram e ainda est\u00E3o no espa\u00E7o de trabalho."},
          { "SHOW_DIFFERENCES_INFO", "Selecionar espa\u00E7os de trabalho a serem comparados:"},
          { "MERGE_INFO", "Todas as altera\u00E7\u00F5es feitas para as tabelas ativadas por vers\u00E3o no espa\u00E7o de trabalho s\u00E3o aplicadas \u00E0s tabelas correspondente no espa\u00E7o de trabalho pai."},
          { "COMPRESS_INFO", "A compacta\u00E7\u00E3o de um espa\u00E7o de trabalho deleta os savepoints expl\u00EDcitos e as vers\u00F5es intermedi\u00E1rias do espa\u00E7o de trabalho. Ela reduz o armazenamento em disco e melhora o desempenho do Gerenciador do Espa\u00E7o de Trabalho, reduzindo o n\u00FAmero de vers\u00F5es envolvidas nas opera\u00E7\u00F5es DML."},
          { "ROLLBACK_INFO", "Descarta todas as altera\u00E7\u00F5es feitas no espa\u00E7o de trabalho para as tabelas ativadas por vers\u00E3o desde o savepoint especificado."},
          { "REFRESH_INFO", "A atualiza\u00E7\u00E3o do espa\u00E7o de trabalho envolve a aplica\u00E7\u00E3o de altera\u00E7\u00F5es feitas no(s) espa\u00E7o de trabalho(s) pai para um espa\u00E7o de trabalho filho."},
          { "FREEZE_INFO", "Restringe o acesso a um espa\u00E7o de trabalho e a capacidade dos usu\u00E1rios de fazer altera\u00E7\u00F5es no espa\u00E7o de trabalho."},
          
          // Message box strings. 
          { "SUCCESS_COMPRESS_WORKSPACE", "{0} {1} foi compactado com sucesso."},
          { "SUCCESS_REFRESH_WORKSPACE", "{0} {1} foi atualizado com sucesso."},
          { "SUCCESS_ROLLBACK_WORKSPACE", "{0} {1} foi submetido a rollback com sucesso."},
          { "SUCCESS_ROLLBACK_TO_SAVEPOINT", "O Espa\u00E7o de Trabalho foi submetido a rollback com sucesso para o Savepoint {0}."},
          { "SUCCESS_MERGE_WORKSPACE", "{0} {1} foi intercalado com sucesso."},
          { "SUCCESS_CREATE_SAVEPOINT", "O savepoint {2} foi criado com sucesso em {0} {1}."},          
          { "SUCCESS_DELETE_SAVEPOINT", "O savepoint {0} foi deletado com sucesso."},
          { "SUCCESS_RESOLVE_CONFLICTS_WORKSPACE", "Os conflitos selecionados foram resolvidos com sucesso." },
          { "SUCCESS_SYSTEM_PARAMS", "Os par\u00E2metros do sistema foram atualizados com sucesso."},
          { "SUCCESS_ENABLE_VERSIONING", "Os objetos selecionados controlados por vers\u00E3o foram ativados com sucesso."},          
          { "SUCCESS_DISABLE_VERSIONING", "Os objetos selecionados controlados por vers\u00E3o foram desativados com sucesso."},          
          
          // Sys parameters.
          { "ALLOW_CAPTURE_EVENTS", "Capturar Eventos"},
          { "ALLOW_MULTI_PARENT_WORKSPACES", "Espa\u00E7os de Trabalhos de Diversos Pais"},
          { "ALLOW_NESTED_TABLE_COLUMNS", "Colunas da Tabela Aninhada"},
          { "CR_WORKSPACE_MODE", "Modo de bloqueio do Espa\u00E7o de Trabalho atualizado continuamente"},
          { "FIRE_TRIGGERS_FOR_NONDML_EVENTS", "Disparar triggers durante os procedimentos do Gerenciador de Espa\u00E7o de Trabalho"},
          { "NONCR_WORKSPACE_MODE", "Modo de bloqueio do Espa\u00E7o de Trabalho atualizado n\u00E3o continuamente"},
          { "OFF",  "Desativado" },
          { "ON", "Ativado" },
          { "OPTIMISTIC_LOCKING", "Bloqueio Otimista"},
          { "PESSIMISTIC_LOCKING", "Bloqueio Pessimista"},
          { "WORKSPACE_SYSTEM_PARAMETERS", "Par\u00E2metros do Sistema"},
          { "WORKSPACE_SYSTEM_PARAMETERS_INFO", "Os par\u00E2metros do sistema permitem que um usu\u00E1rio imponha as defini\u00E7\u00F5es espec\u00EDficas do Gerenciador de Espa\u00E7o de Trabalho para o banco de dados."},

          { "SYS_PARAMETER_TXT", "Par\u00E2metro"},      
          { "SYS_PARAMETER_VALUE_TXT", "Valor"},
          { "LINK_WORKSPACE_MANAGER", "Espa\u00E7os de Trabalho"},
          
          // Versioning window  
          { "VERSION_ENABLED_TABLES", "Tabelas Ativadas para a Vers\u00E3o"},
          { "ENABLE_VERSIONING", "Ativar Controle de Vers\u00E3o"},
          { "DISABLE_VERSIONING", "Desativar Controle de Vers\u00E3o"},
          { "VERSIONED_ONLY", "Somente com Controle de Vers\u00E3o"},
          { "IS_VERSIONED_HEADER", "Com Controle de Vers\u00E3o"},
          
          { "VERSIONING_OPTIONS", "Op\u00E7\u00F5es de Controle de Vers\u00E3o"},
          { "VERSIONING_HISTORY_OPTION_TXT", "Op\u00E7\u00E3o do hist\u00F3rico"},
          { "VERSIONING_HISTORY_OPTION_NONE", "Nenhum"},
          { "VERSIONING_HISTORY_OPTION_WITHOVER", "Com Sobregrava\u00E7\u00E3o"},
          { "VERSIONING_HISTORY_OPTION_WITHOUTOVER", "Sem Sobregrava\u00E7\u00E3o"},
          { "VERSIONING_VALID_TIME_OPTION", "Dados do tempo v\u00E1lidos"},
          { "VERSIONING_KEEP_VALID_TIME_OPTION", "Manter dados do tempo v\u00E1lidos"},

          { "SELECTED_OBJECTS", "Objetos Selecionados"},
          
          // Related Items Closure strings
          
          { "RICSET_HDR", "Defini\u00E7\u00E3o de RIC"},
          { "RICSET_INFO", "Em virtude dos relacionamentos de restri\u00E7\u00E3o de integridade referencial, as seguintes tabelas ser\u00E3o ativadas para a vers\u00E3o junto com as tabelas especificadas."},

          { "TOPOLOGY_HDR", "Topologia"},
          { "TOPOLOGIES_HDR", "Topologias"},

          { "TOPOLOGIES_INFO", "A vers\u00E3o ativa uma topologia que ativa o controle de vers\u00E3o em todas as tabelas associadas \u00E0 topologia."},
          { "VERSIONING_KEEP_VALID_TIME_OPTION_INFO", "Manter dados de tempo v\u00E1lidos faz com que a coluna WM_VALID e todos os dados da referida coluna sejam mantidos na tabela ap\u00f3s o procedimento ser conclu\u00EDdo."},
          { "DETAILS_ACRONYM", "Os Acr\u00f4nimos usados s\u00e3o : U(atualizado), D(deletado), I(inserido), NC(sem altera\u00e7\u00e3o), NE(inexistente)." },
          { "INDEX_ORG_LABEL", "\u00CDndice Organizado" },
          { "ENABLE_VERSIONING_NOT_ALLOWED", "O Conjunto RIC cont\u00e9m uma ou mais Tabelas Organizadas de \u00CDndice. As Tabelas Organizadas de \u00CDndices n\u00e3o pode ser ativadas por vers\u00e3o." }
          
          
   };
     
}
