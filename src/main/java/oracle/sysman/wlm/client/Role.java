package oracle.sysman.wlm.client;

/**
 * The role in which a client connects to the workload management factory; none is given by the
 * console (the connection's user decides).
 */
public enum Role
{
}
