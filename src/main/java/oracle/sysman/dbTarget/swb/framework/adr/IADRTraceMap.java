package oracle.sysman.dbTarget.swb.framework.adr;

/***********************************************************************
* ADR trace map wrapper
***********************************************************************/
public interface IADRTraceMap 
{
}
