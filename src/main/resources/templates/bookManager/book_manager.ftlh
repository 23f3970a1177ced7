<!DOCTYPE html>
<meta charset="UTF-8"><title>Books</title>
<form method="post" action="searchBooks">pageNum <input name="pageNum" value="1"> pageSize <input name="pageSize" value="10"> name <input name="name"> <button>searchBooks</button></form>
<form method="post" enctype="multipart/form-data" action="saveBook">id <input name="id"> name <input name="name"> author <input name="author"> typeId <select name="typeId" id="typeId"></select>
	titleImg <input type="file" name="titleImg"> bannerImg <input type="file" name="bannerImg"> <span id="labels"></span> <button>saveBook</button></form>
<form method="post" action="statusChange">id <input name="id"> status <input name="status" value="1"> <button>statusChange</button></form>
<form method="post" action="bookStatusChange">id <input name="id"> status <input name="status" value="1"> <button>bookStatusChange</button> (0 running, 1 finished)</form>
<form method="post" action="getBookInfo">id <input name="id"> <button>getBookInfo</button></form>
<form method="post" action="getAllLabel"><button>getAllLabel</button></form>
<form method="post" action="getAllBookType"><button>getAllBookType</button></form>
<form method="post" action="recommendBanner">id <input name="id"> status <input name="status" value="1"> <button>recommendBanner</button></form>
<form action="section/listpage">bookId <input name="bookId"> <button>chapters</button></form>
<script>
function load(url, fill) { fetch(url, {method: 'POST'}).then(r => r.json()).then(m => m.data.forEach(fill)); }
load('getAllBookType', t => typeId.add(new Option(t.name, t.id)));
load('getAllLabel', l => labels.append(
	Object.assign(document.createElement('input'), {type: 'checkbox', name: 'label_' + l.id, value: l.id}), l.name, ' '));
</script>
