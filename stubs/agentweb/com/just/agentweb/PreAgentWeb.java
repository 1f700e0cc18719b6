// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb, not served here): the built AgentWeb
// before its first page; ready() sets the web view up, go(url) loads the page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean isReady;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!isReady) {
            agentWeb.ready();
            isReady = true;
        }
        return this;
    }

    public AgentWeb go(String url) {
        ready();
        agentWeb.go(url);
        return agentWeb;
    }
}
