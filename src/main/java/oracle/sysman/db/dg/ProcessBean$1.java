package oracle.sysman.db.dg;

/* Empty placeholder class */
class ProcessBean$1
{
}
