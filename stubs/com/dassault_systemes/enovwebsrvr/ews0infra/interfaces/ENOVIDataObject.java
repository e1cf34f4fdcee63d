// Stands in for the ENOVIA web server: an object that the server keeps.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIDataObject
{
   ENOVILogonToken getLogonToken();
}
