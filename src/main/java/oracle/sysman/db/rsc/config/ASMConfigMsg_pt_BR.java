/*
 * Supplies Brazilian Portuguese text for a wizard that creates an Automatic Storage Management
 * (ASM) instance, its disk groups and listener: page titles, field labels, instructions, tooltips,
 * validation errors and job progress messages. The class only maps fixed string keys to translated
 * strings and runs no logic of its own. Java's ResourceBundle lookup selects it by its pt_BR name
 * suffix when the requested locale matches, reads the key/value pairs through getContents, and
 * answers key lookups from them. A key absent here is searched for in the parent bundles of the
 * same base name, so this table needs to cover only the keys it translates.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the subclass supplies only the pair table. The superclass
 * turns that table into a lookup map the first time a key is requested and then keeps using that
 * map, so it also handles getObject, getString and getKeys. Because the class is found by name,
 * renaming it or moving it to another package stops it from being picked for the pt_BR locale.
 */
public class ASMConfigMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to load its lookup map, so edits made to the returned array
   * after the first lookup are not seen by this bundle. Every row must hold a non-null String key
   * followed by a non-null value, or loading the map throws and no key in the bundle can be
   * resolved.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, without copying, so every bundle instance reads the
    // same pairs.
    return contents;
  }
  static final Object[][] contents = {
    { "CREATE_ASM", "Criar Gerenciamento Automático de Armazenamento" }, 
    { "GENERAL", "Geral" }, 
    { "CONF_SETTINGS", "Definições de Configuração" }, 
    { "SELECT_HOST", "Selecionar Host" }, 
    { "SELECT_DESTINATION", "Selecionar Destino" }, 
    { "SELECT_LISTENER", "Selecionar Listener" }, 
    { "SELECT_ORA_HOME", "Selecionar Oracle Home" }, 
    { "SELECT_ORA_HOME_INSTR", "Especifique o Oracle Home para a instância ASM. A Oracle recomenda configurar o ASM em um Oracle Home separado de seus bancos de dados. A partir da versão 11.2 ASM pode ser criado somente no home de Infraestrutura de Grade." }, 
    { "REVIEW", "Verificar" }, 
    { "DEFAULT", "Default" },
    { "OVERVIEW_1", "O Gerenciamento Automático de Armazenamento (ASM) é um gerenciador de volume integrado e sistema de arquivos do banco de dados Oracle. Ele evita que você gerencie arquivos e unidades de disco. Para usar o ASM como armazenamento para seu banco de dados, é necessário que a instância e os grupos de discos de ASM estejam configurados no host do banco de dados." }, 
    { "OVERVIEW_2", "O Enterprise Manager automatiza o procedimento de cria a instância do ASM e o(s) grupo(s) de discos. Também configura o listener necessário para monitorar o ASM usando o Enterprise Manager, se necessário. Pode ser modificado posteriormente usando as telas de gerenciamento de ASM no Enterprise Manager." }, 
    { "HOST", "Host" }, 
    { "ORACLE_HOME", "Oracle Home" }, 
    { "USERNAME", "Nome do usuário" }, 
    { "PASSWORD", "Senha" }, 
    { "CONFIRM_PASSWORD", "Confirmar Senha" }, 
    { "HOST_CREDS", "Credenciais do Host" }, 
    { "CLUSTER_CREDS", "Credenciais do Cluster" }, 
    { "ASM_CREDS", "Credenciais do ASM" }, 
    { "HOST_CREDS_INSTR", "Especifique as credenciais de host do usuário que é proprietário da instalação do Oracle no servidor." }, 
    { "CLUSTER_CREDS_INSTR", "Especifique as credenciais de cluster do usuário que é proprietário da instalação do Oracle no cluster." }, 
    { "ASM_CREDS_INSTR", "O Enterprise Manager criará o usuário SYS da Instância ASM. Especifique a senha deste usuário." }, 
    { "ASMSNMP_CREDS", "Senha ASMSNMP" }, 
    { "ASMSNMP_CREDS_INSTR", "A Oracle recomenda que você use um usuário ASMSNMP menos privilegiado com os privilégios SYSDBA para monitorar a instância do ASM. Especifique a senha ASMSNMP." }, 
    { "MEMBER_NODES", "Nós do Membro" }, 
    { "MEMBER_NODES_INSTR", "A seguir estão os nós que fazem parte do cluster no qual o ASM será configurado." }, 
    { "INIT_PARAMS", "Parâmetros de Inicialização" }, 
    { "INIT_PARAMS_INSTR", "Especifica os parâmetros de inicialização da instância ASM. Eles podem ser modificados posteriormente usando as páginas de gerenciamento de ASM no Enterprise Manager." }, 
    { "DISK_DISCOVERY_PATH", "Caminho de Descoberta de Disco" }, 
    { "DISK_DISCOVERY_PATH_TIP", "Uma lista separada por vírgulas de caminhos usados pelo ASM para limitar o conjunto de dados considerado para descoberta quando um novo disco é adicionado a um Grupo de Discos. A string de disco deve corresponder ao caminho do disco, não ao diretório que contém o disco. Por exemplo: /dev/rdsk/*. Assume como default o caminho específico da plataforma, se não especificado." }, 
    { "ADVANCED", "Avançado" }, 
    { "DIAG_DEST", "Destino do Diagnóstico" }, 
    { "MEMORY_TARGET", "Alvo de Memória (MB)" }, 
    { "SHARED_POOL_SIZE", "Tamanho do Shared Pool (MB)" }, 
    { "LARGE_POOL_SIZE", "Tamanho de Large Pool (MB)" }, 
    { "LISTENER_CONFIG", "Configuração do Listener" }, 
    { "LISTENER_CONFIG_INSTR", "Especifica o nome e a porta do listener a serem configurados para a instância ASM." }, 
    { "LISTENER_NAME", "Nome do Listener" }, 
    { "DEF_LISTENER_INSTR", "Uma vez criada(s), a(s) instância(s) do ASM será(ão) registrada(s)s com o listener default executado no oracle home." }, 
    { "PORT", "Porta" }, 
    { "DISK_GROUPS", "Grupos de Discos" }, 
    { "NO_DISKS_FOUND", "Nenhum Disco Encontrado" }, 
    { "NUM_OF_DISKS", "Número de Discos" }, 
    { "DISK_GROUPS_ALT_TEXT", "Não Há Grupos de Discos Especificados" }, 
    { "DG_NAME", "Nome do Grupo de Discos" }, 
    { "SIZE", "Tamanho (Em MB)" }, 
    { "REDUNDANCY", "Redundância" }, 
    { "EXTERNAL", "Externa" }, 
    { "HIGH", "Alto" }, 
    { "NORMAL", "Normal" }, 
    { "SELECT_MEMBER_DISKS", "Selecione Discos de Membros" }, 
    { "CONFIGURE", "Configurar" }, 
    { "REMOVE", "Remover" }, 
    { "CONF_DISK_GROUP", "Configurar Grupo de Discos" }, 
    { "DEF_LSNR_PORT", "Porta de Listener Default" }, 
    { "DISKGROUP", "Grupo de Discos" }, 
    { "SPFILE_LOC", "Localização do Arquivo de Parâmetros do Servidor" }, 
    { "SPFILE_LOC_INSTR", "A partir da versão 11.2 do ASM, é recomendável que o arquivo de parâmetros seja armazenado em um grupo de discos. Você pode especificar um grupo de discos para armazenar o arquivo de parâmetros escolhendo um dos grupos de discos na tabela acima." }, 
    { "NOT_SPECIFIED", "Não Especificado" }, 
    { "USE_STORE_SPFILE", "Use para Armazenar o Arquivo de Parâmetros" }, 
    { "TARGET_TYPE", "Tipo de Alvo" }, 
    { "CLUSTER", "Cluster" }, 
    { "CLUSTER_OP_CONF_MSG", "O host selecionado \"{0}\" faz parte do cluster \"{1}\". Especifique onde você deseja criar o Gerenciamento Automático de Armazenamento." }, 
    { "HOST_OP_ONLY", "Somente no host especificado" }, 
    { "CLUSTER_OP", "Em todos os hosts do cluster" }, 
    { "VERSION", "Versão" }, 
    { "ORA_HOME_ALTER_TEXT", "Não Foram Encontrados Oracle Homes" }, 
    { "LSNR_CONFIGURATION", "Configurando Listener" }, 
    { "ASM_CREATION", "Criando Gerenciamento Automático de Armazenamento" }, 
    { "POST_CREATION_SCRIPTS", "Executando Scripts de Pós-Criação" }, 
    { "ASM_TGT_ADDITION", "Adicionando Alvo do Gerenciamento  Automático de Armazenamento" },
    { "ORA_HOME_VERIFICATION", "Verificando Oracle Home" }, 
    { "DISK_DISC_PATH_VERIFICATION", "Verificando o caminho de descoberta do disco" }, 
    { "OPTIONS_VERIFICATION", "Verificando opções de ASM" }, 
    { "SPECIFY_HOST", "Especificar host" }, 
    { "HOST_NOT_EM_TARGET", "O host especificado não é um alvo válido do Enterprise Manager." }, 
    { "HOST_TYPE_NOT_IDENTIFIED", "Não é possível identificar o tipo de host. Inicie a operação novamente." }, 
    { "DBCA_NOT_EXIST", "DBCA inválido no oracle home \"{0}\"." }, 
    { "INVALID_ORACLE_HOME", "Oracle Home inválido \"{0}\"." }, 
    { "ASM_ALREADY_CONFIGURED", "O Gerenciamento Automático de Armazenamento já está configurado no cluster." }, 
    { "CLUSTER_CHK_FAILED", "Falha nas verificações de cluster." }, 
    { "SPECIFY_SYS_PASSWORD", "Especificar a senha SYS." }, 
    { "SYS_PASSWORDS_NO_MATCH", "As senhas SYS especificadas não são correspondentes." }, 
    { "SPECIFY_ASMSNMP_PASSWORD", "Especificar senha ASMSNMP." }, 
    { "ASMSNMP_PASSWORDS_NO_MATCH", "As senhas ASMSNMP especificadas não são correspondentes." }, 
    { "SPECIFY_DISK_DISC_PATH", "Especificar o caminho de descoberta do disco." }, 
    { "NOT_SHARED_LOCATION", "\"{0}\" não é uma localização compartilhada." }, 
    { "DIR_NOT_EXIST", "O dir \"{0}\" não existe no host \"{1}\"."}, 
    { "TARGET_TYPE_INVALID", "O tipo de alvo no url é inválido" }, 
    { "ASM_INST_ALREADY_RUNNING", "Uma instância ASM já está em execução."}, 
    { "DG_NAME_EXISTS", "Nome do grupo de discos duplicado." }, 
    { "LP_UNSET_MEM_TARGET", "Para definir o tamanho do Large Pool, defina o Alvo de Memória para 0" }, 
    { "SP_UNSET_MEM_TARGET", "Para definir o tamanho do Shared Pool, defina o Alvo da Memória para 0" }, 
    { "MEM_TARGET_LOW_LIMIT", "O tamanho da memória não deve ser inferior a 272 MB" }, 
    { "LARGE_POOL_LOW_LIMIT", "O tamanho do Large Pool não deve ser inferior a 12 MB"}, 
    { "SHARED_POOL_LOW_LIMIT", "O tamanho do Shared Pool não deve ser inferior a 40 MB" }, 
    { "MEM_TARGET_ZERO", "O Alvo da Memória não pode ser configurado em 0 sem configurar os tamanhos de Large Pool e Shared Pool" }, 
    { "NO_FORCE_FOR_NONMEMBER", "A opção Forçar Uso só pode ser especificada para os discos MEMBER" }, 
    { "FORCE_FOR_MEMBER", "Os discos MEMBER só podem ser adicionados se a opção Forçar Uso estiver especificada" }, 
    { "DISK_DISC_PATH_ALTERED", "O caminho de Descoberta de Disco foi alterado. Você precisará recriar os Grupos de Disco"}, 
    { "VALIDATION_WARNING", "Advertência de Validação" }, 
    { "ASM_CREATION_NOT_SUPPORTED", "Esta versão do Enterprise Manager não suporta a criação de ASM no oracle home com a versão abaixo 11.2"}, 
    { "DG_FORSPFILE_NOT_SPECIFIED", "Especifica grupo de disco para armazenar arquivo de parâmetros do servidor" }, 
    { "CREATE_ASM_JOB_DESC", "Criar Gerenciamento Automático de Armazenamento"},
    { "JOB_SUBMIT_SUC", "Job de criação do Gerenciamento Automático de Armazenamento submetido com sucesso."},
    { "ASM_INST_MOUNT_SUC", "Instância ASM montada com êxito" },
    { "ASM_INST_MOUNT_FAIL", "Falha na montagem da instância ASM"},
    { "ASM_INST_STOP_FAIL", "A instância ASM não pôde ser interrompida" },
    { "ASM_INST_STOP_SUC", "A instância ASM foi interrompida com êxito" },
    { "ASM_CONF_SUC", "ASM configurado com êxito" },
    { "ASM_CONF_FAIL", "Falha na configuração do ASM" },
    { "ASM_CONF_DG", "Configurando grupos de disco" }, 
    { "RCONFIG_KEY_FILES_COPY_SUC", "Arquivos de chave de senha copiados com sucesso no host \"{0}\"." }, 
    { "RCONFIG_KEY_FILE_COPY_FAIL", "Falha ao copiar arquivo de chave de senha no host \"{0}\"." }, 
    { "ASM_TARGET_ADD_SUC", "O alvo do ASM \"{0}\"  foi adicionado com sucesso" }, 
    { "ASM_TARGET_ADD_FAIL", "Falha ao adicionar alvo do ASM \"{0}\"." },  
    { "ASM_TARGETS_ADD_FAIL", "Falha ao adicionar alvo(s) do ASM." }, 
    { "ERROR_FINDING_ASM_SID", "Erro ao localizar instância do ASM." } 
  };
}
