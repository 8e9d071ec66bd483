<div class="panel">
    <h2>${title}</h2>
    <g:if test="${total != null}"><p>${total} records</p></g:if>
    <div id="${chart ?: actionName}"><g:render template="/charts/chart"/></div>
</div>
