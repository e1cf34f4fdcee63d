// Stands in for the ENOVIA web server: the token of a logged-on session.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVILogonToken
{
}
