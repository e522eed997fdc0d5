Procedure OnWrite(Source, Cancel) Export
EndProcedure

Function Cleanup() Export
	Return True;
EndFunction
