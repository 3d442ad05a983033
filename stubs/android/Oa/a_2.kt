// Stand-in for an unidentified obfuscated library class that the graph constructs at ProviderSwitch index 88
// (nothing reads that provider); it holds only what ProviderSwitch calls.
package Oa

interface a_2
